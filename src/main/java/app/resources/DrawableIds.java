/*
 * Holds 117 non-final static int ids whose high half is 0x7F08, each named by a letter plus an
 * optional digit. Taken in the sequence a to z, A to Z, a0 to z0, A0 to Z0, then a1 to m1, the
 * values rise strictly, so no two collide. Fields are declared with each letter's suffixes grouped
 * together, so the order in the file is not value order. Because none is final, a reference cannot
 * be used as a switch case label.
 */
package app.resources;

/**
 * Resource ids of type 0x08.
 */
public abstract class DrawableIds {

	/**
	 * ida holds the smallest low half in the class, 0x007A; idb follows at 0x0082, a step of 8.
	 */
	public static int ida = 0x7F08007A;

	/**
	 * ida0 at 0x0156 is one above idZ at 0x0155, so the zero-suffix run starts where the plain
	 * uppercase run ends.
	 */
	public static int ida0 = 0x7F080156;

	/**
	 * ida1 at 0x0296 is one above idZ0 at 0x0295 and opens the one-suffix run, which ends at idm1.
	 */
	public static int ida1 = 0x7F080296;

	/**
	 * idA at 0x00BF directly follows idz at 0x00BE.
	 */
	public static int idA = 0x7F0800BF;

	/**
	 * idA0 at 0x0248 directly follows idz0 at 0x0247.
	 */
	public static int idA0 = 0x7F080248;

	public static int idB = 0x7F0800C0;

	public static int idB0 = 0x7F080249;

	public static int idC = 0x7F0800C1;

	public static int idC0 = 0x7F08024A;

	public static int idD = 0x7F0800C4;

	public static int idD0 = 0x7F08024E;

	public static int idE = 0x7F0800C5;

	public static int idE0 = 0x7F080250;

	public static int idF = 0x7F0800C6;

	public static int idF0 = 0x7F080252;

	public static int idG = 0x7F0800C7;

	public static int idG0 = 0x7F080254;

	public static int idH = 0x7F0800D4;

	public static int idH0 = 0x7F080256;

	public static int idI = 0x7F0800DF;

	public static int idI0 = 0x7F080258;

	public static int idJ = 0x7F0800E3;

	public static int idJ0 = 0x7F08025A;

	public static int idK = 0x7F0800E5;

	public static int idK0 = 0x7F08025C;

	public static int idL = 0x7F0800FF;

	public static int idL0 = 0x7F08025E;

	public static int idM = 0x7F080100;

	public static int idM0 = 0x7F08025F;

	public static int idN = 0x7F080107;

	public static int idN0 = 0x7F080275;

	public static int idO = 0x7F080108;

	public static int idO0 = 0x7F080277;

	public static int idP = 0x7F080109;

	public static int idP0 = 0x7F08027D;

	public static int idQ = 0x7F080112;

	public static int idQ0 = 0x7F08027E;

	public static int idR = 0x7F080117;

	public static int idR0 = 0x7F080284;

	public static int idS = 0x7F080118;

	public static int idS0 = 0x7F080285;

	public static int idT = 0x7F08011B;

	public static int idT0 = 0x7F080286;

	public static int idU = 0x7F08011D;

	public static int idU0 = 0x7F080287;

	public static int idV = 0x7F08011F;

	public static int idV0 = 0x7F080288;

	public static int idW = 0x7F080126;

	public static int idW0 = 0x7F080289;

	public static int idX = 0x7F080134;

	public static int idX0 = 0x7F08028E;

	public static int idY = 0x7F080137;

	public static int idY0 = 0x7F080294;

	/**
	 * idZ at 0x0155 is the top of the plain-name run.
	 */
	public static int idZ = 0x7F080155;

	/**
	 * idZ0 at 0x0295 is the top of the zero-suffix run.
	 */
	public static int idZ0 = 0x7F080295;

	public static int idb = 0x7F080082;

	public static int idb0 = 0x7F08015B;

	/**
	 * idb1 to ide1 continue one apart from ida1, covering 0x0297 to 0x029A; idf1 at 0x029C then
	 * leads to idg1 at 0x02A9, a step of 13.
	 */
	public static int idb1 = 0x7F080297;

	public static int idc = 0x7F08009F;

	public static int idc0 = 0x7F080166;

	public static int idc1 = 0x7F080298;

	public static int idd = 0x7F0800A2;

	public static int idd0 = 0x7F080167;

	public static int idd1 = 0x7F080299;

	public static int ide = 0x7F0800A3;

	public static int ide0 = 0x7F080168;

	public static int ide1 = 0x7F08029A;

	public static int idf = 0x7F0800A4;

	public static int idf0 = 0x7F080176;

	public static int idf1 = 0x7F08029C;

	public static int idg = 0x7F0800A5;

	public static int idg0 = 0x7F08017E;

	public static int idg1 = 0x7F0802A9;

	public static int idh = 0x7F0800A6;

	public static int idh0 = 0x7F080188;

	public static int idh1 = 0x7F0802AA;

	public static int idi = 0x7F0800A7;

	public static int idi0 = 0x7F08018B;

	public static int idi1 = 0x7F0802AB;

	public static int idj = 0x7F0800A8;

	public static int idj0 = 0x7F08018D;

	public static int idj1 = 0x7F0802AC;

	public static int idk = 0x7F0800A9;

	public static int idk0 = 0x7F08018E;

	public static int idk1 = 0x7F0802CE;

	public static int idl = 0x7F0800AA;

	public static int idl0 = 0x7F08018F;

	public static int idl1 = 0x7F0802DF;

	public static int idm = 0x7F0800AC;

	public static int idm0 = 0x7F080190;

	/**
	 * idm1 at 0x02E3 is the largest value in the class, so the full span is 0x02E3 - 0x007A =
	 * 0x0269, which is 617.
	 */
	public static int idm1 = 0x7F0802E3;

	public static int idn = 0x7F0800AD;

	public static int idn0 = 0x7F080191;

	public static int ido = 0x7F0800AE;

	public static int ido0 = 0x7F080192;

	public static int idp = 0x7F0800B0;

	public static int idp0 = 0x7F080195;

	public static int idq = 0x7F0800B5;

	public static int idq0 = 0x7F0801C1;

	public static int idr = 0x7F0800B6;

	public static int idr0 = 0x7F0801D3;

	public static int ids = 0x7F0800B7;

	public static int ids0 = 0x7F080227;

	public static int idt = 0x7F0800B8;

	public static int idt0 = 0x7F08022A;

	public static int idu = 0x7F0800B9;

	public static int idu0 = 0x7F08023A;

	public static int idv = 0x7F0800BA;

	public static int idv0 = 0x7F080243;

	public static int idw = 0x7F0800BB;

	public static int idw0 = 0x7F080244;

	public static int idx = 0x7F0800BC;

	public static int idx0 = 0x7F080245;

	public static int idy = 0x7F0800BD;

	public static int idy0 = 0x7F080246;

	public static int idz = 0x7F0800BE;

	/**
	 * idz0 is declared last but is not the largest value; its 0x0247 is below every A0 to Z0 and
	 * one-suffix value.
	 */
	public static int idz0 = 0x7F080247;

}
