/*
 * Holds forty-seven int ids with high half 0x7F07. Taken in the name order ida to idz and then idA
 * to idU, the values rise strictly from 0x7F070054 to 0x7F070391, so each one is unique. The
 * fields are static and not final, so their values are read at run time and any code may reassign
 * them.
 */
package app.resources;

/**
 * Resource ids of type 0x07.
 */
public abstract class DimenIds {

	/**
	 * ida is declared first and has the smallest low half here, 0x0054, which is below idA's
	 * 0x0364.
	 */
	public static int ida = 0x7F070054;

	public static int idA = 0x7F070364;

	public static int idB = 0x7F07036F;

	public static int idC = 0x7F070370;

	public static int idD = 0x7F070371;

	public static int idE = 0x7F070372;

	public static int idF = 0x7F070373;

	public static int idG = 0x7F070374;

	public static int idH = 0x7F070375;

	public static int idI = 0x7F070379;

	public static int idJ = 0x7F07037A;

	public static int idK = 0x7F07037C;

	public static int idL = 0x7F07037E;

	public static int idM = 0x7F07037F;

	public static int idN = 0x7F070382;

	public static int idO = 0x7F070387;

	public static int idP = 0x7F070388;

	public static int idQ = 0x7F070389;

	public static int idR = 0x7F07038E;

	public static int idS = 0x7F07038F;

	public static int idT = 0x7F070390;

	public static int idU = 0x7F070391;

	/**
	 * idb at 0x0058 resumes the lowercase run four above ida; that run ends with idz at 0x0351,
	 * which is still below idA.
	 */
	public static int idb = 0x7F070058;

	public static int idc = 0x7F070059;

	public static int idd = 0x7F07005A;

	public static int ide = 0x7F07005D;

	public static int idf = 0x7F07005E;

	public static int idg = 0x7F07005F;

	public static int idh = 0x7F070060;

	public static int idi = 0x7F070061;

	public static int idj = 0x7F070063;

	public static int idk = 0x7F070065;

	public static int idl = 0x7F070066;

	public static int idm = 0x7F070068;

	public static int idn = 0x7F070069;

	public static int ido = 0x7F070075;

	public static int idp = 0x7F070076;

	public static int idq = 0x7F070077;

	public static int idr = 0x7F070078;

	public static int ids = 0x7F0700B1;

	public static int idt = 0x7F0700CF;

	public static int idu = 0x7F0700D0;

	public static int idv = 0x7F070253;

	public static int idw = 0x7F07033F;

	public static int idx = 0x7F070340;

	public static int idy = 0x7F070350;

	public static int idz = 0x7F070351;

}
