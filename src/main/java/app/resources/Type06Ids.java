/*
 * Holds nineteen non-final static int ids with high half 0x7F06 that rise strictly from idA to
 * idS, so no two are equal.
 */
package app.resources;

/**
 * Resource ids of type 0x06.
 */
public abstract class Type06Ids {

	public static int idA = 0x7F060022;

	public static int idB = 0x7F060037;

	/**
	 * idC, idD and idE take consecutive low halves 0x0038, 0x0039 and 0x003A, directly after idB
	 * at 0x0037.
	 */
	public static int idC = 0x7F060038;

	public static int idD = 0x7F060039;

	public static int idE = 0x7F06003A;

	public static int idF = 0x7F06003F;

	public static int idG = 0x7F060072;

	public static int idH = 0x7F060073;

	public static int idI = 0x7F060078;

	public static int idJ = 0x7F06007D;

	public static int idK = 0x7F0602F7;

	public static int idL = 0x7F0602F9;

	public static int idM = 0x7F0602FB;

	public static int idN = 0x7F060305;

	public static int idO = 0x7F060316;

	public static int idP = 0x7F060319;

	public static int idQ = 0x7F060325;

	public static int idR = 0x7F06032A;

	public static int idS = 0x7F060330;

}
