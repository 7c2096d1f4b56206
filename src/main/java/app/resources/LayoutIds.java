/*
 * Holds 165 int ids with high half 0x7F0C, each named by a letter and an optional suffix 0, 1 or
 * 2; suffix 2 runs only from a to i. Taken in the sequence a to z, A to Z, a0 to z0, A0 to Z0, a1
 * to z1, A1 to Z1, a2 to i2, the values rise strictly from 0x7F0C001D to 0x7F0C0123, so all are
 * distinct. The fields are static but not final, so their values are read at run time and may be
 * overwritten.
 */
package app.resources;

/**
 * Resource ids of type 0x0C.
 */
public abstract class LayoutIds {

	/**
	 * ida is the smallest id, 0x001D, and idb through idt follow it one apart up to 0x0030.
	 */
	public static int ida = 0x7F0C001D;

	/**
	 * idA at 0x003A follows idz at 0x0039, and idA through idZ are consecutive up to 0x0053.
	 */
	public static int idA = 0x7F0C003A;

	/**
	 * idA0 at 0x007E directly follows idz0 at 0x007D; idB0 then skips to 0x0081.
	 */
	public static int idA0 = 0x7F0C007E;

	/**
	 * idA1 at 0x0100 follows idz1 at 0x00FF, and idA1 through idZ1 run one apart up to 0x0119.
	 */
	public static int idA1 = 0x7F0C0100;

	public static int idB = 0x7F0C003B;

	public static int idB0 = 0x7F0C0081;

	public static int idB1 = 0x7F0C0101;

	public static int idC = 0x7F0C003C;

	public static int idC0 = 0x7F0C0082;

	public static int idC1 = 0x7F0C0102;

	public static int idD = 0x7F0C003D;

	public static int idD0 = 0x7F0C0083;

	public static int idD1 = 0x7F0C0103;

	public static int idE = 0x7F0C003E;

	public static int idE0 = 0x7F0C0084;

	public static int idE1 = 0x7F0C0104;

	public static int idF = 0x7F0C003F;

	public static int idF0 = 0x7F0C0085;

	public static int idF1 = 0x7F0C0105;

	public static int idG = 0x7F0C0040;

	public static int idG0 = 0x7F0C0086;

	public static int idG1 = 0x7F0C0106;

	public static int idH = 0x7F0C0041;

	public static int idH0 = 0x7F0C0087;

	public static int idH1 = 0x7F0C0107;

	public static int idI = 0x7F0C0042;

	public static int idI0 = 0x7F0C0088;

	public static int idI1 = 0x7F0C0108;

	public static int idJ = 0x7F0C0043;

	public static int idJ0 = 0x7F0C0089;

	public static int idJ1 = 0x7F0C0109;

	public static int idK = 0x7F0C0044;

	public static int idK0 = 0x7F0C008A;

	public static int idK1 = 0x7F0C010A;

	public static int idL = 0x7F0C0045;

	public static int idL0 = 0x7F0C008C;

	public static int idL1 = 0x7F0C010B;

	public static int idM = 0x7F0C0046;

	public static int idM0 = 0x7F0C008D;

	public static int idM1 = 0x7F0C010C;

	public static int idN = 0x7F0C0047;

	public static int idN0 = 0x7F0C008E;

	public static int idN1 = 0x7F0C010D;

	public static int idO = 0x7F0C0048;

	public static int idO0 = 0x7F0C008F;

	public static int idO1 = 0x7F0C010E;

	public static int idP = 0x7F0C0049;

	public static int idP0 = 0x7F0C0090;

	public static int idP1 = 0x7F0C010F;

	public static int idQ = 0x7F0C004A;

	public static int idQ0 = 0x7F0C0091;

	public static int idQ1 = 0x7F0C0110;

	public static int idR = 0x7F0C004B;

	public static int idR0 = 0x7F0C0094;

	public static int idR1 = 0x7F0C0111;

	public static int idS = 0x7F0C004C;

	public static int idS0 = 0x7F0C009A;

	public static int idS1 = 0x7F0C0112;

	public static int idT = 0x7F0C004D;

	public static int idT0 = 0x7F0C00AA;

	public static int idT1 = 0x7F0C0113;

	public static int idU = 0x7F0C004E;

	/**
	 * idU0 at 0x00DA is 48 above idT0 at 0x00AA, the largest step between neighbours in the class.
	 */
	public static int idU0 = 0x7F0C00DA;

	public static int idU1 = 0x7F0C0114;

	public static int idV = 0x7F0C004F;

	public static int idV0 = 0x7F0C00DB;

	public static int idV1 = 0x7F0C0115;

	public static int idW = 0x7F0C0050;

	public static int idW0 = 0x7F0C00DC;

	public static int idW1 = 0x7F0C0116;

	public static int idX = 0x7F0C0051;

	public static int idX0 = 0x7F0C00E0;

	public static int idX1 = 0x7F0C0117;

	public static int idY = 0x7F0C0052;

	public static int idY0 = 0x7F0C00E1;

	public static int idY1 = 0x7F0C0118;

	public static int idZ = 0x7F0C0053;

	public static int idZ0 = 0x7F0C00E2;

	public static int idZ1 = 0x7F0C0119;

	/**
	 * ida0 at 0x0054 is one above idZ; ida0 through idy0 stay consecutive up to 0x006C, and then
	 * idz0 jumps 17 to 0x007D.
	 */
	public static int ida0 = 0x7F0C0054;

	/**
	 * ida1 at 0x00E3 follows idZ0 at 0x00E2; the one-suffix lowercase run is consecutive except
	 * after idr1, where ids1, idt1 and idu1 each step by two.
	 */
	public static int ida1 = 0x7F0C00E3;

	/**
	 * ida2 at 0x011A opens the two-suffix run directly after idZ1 at 0x0119.
	 */
	public static int ida2 = 0x7F0C011A;

	public static int idb = 0x7F0C001E;

	public static int idb0 = 0x7F0C0055;

	public static int idb1 = 0x7F0C00E4;

	public static int idb2 = 0x7F0C011B;

	public static int idc = 0x7F0C001F;

	public static int idc0 = 0x7F0C0056;

	public static int idc1 = 0x7F0C00E5;

	public static int idc2 = 0x7F0C011C;

	public static int idd = 0x7F0C0020;

	public static int idd0 = 0x7F0C0057;

	public static int idd1 = 0x7F0C00E6;

	public static int idd2 = 0x7F0C011D;

	public static int ide = 0x7F0C0021;

	public static int ide0 = 0x7F0C0058;

	public static int ide1 = 0x7F0C00E7;

	public static int ide2 = 0x7F0C011E;

	public static int idf = 0x7F0C0022;

	public static int idf0 = 0x7F0C0059;

	public static int idf1 = 0x7F0C00E8;

	public static int idf2 = 0x7F0C011F;

	public static int idg = 0x7F0C0023;

	public static int idg0 = 0x7F0C005A;

	public static int idg1 = 0x7F0C00E9;

	public static int idg2 = 0x7F0C0120;

	public static int idh = 0x7F0C0024;

	public static int idh0 = 0x7F0C005B;

	public static int idh1 = 0x7F0C00EA;

	public static int idh2 = 0x7F0C0121;

	public static int idi = 0x7F0C0025;

	public static int idi0 = 0x7F0C005C;

	public static int idi1 = 0x7F0C00EB;

	/**
	 * idi2 at 0x0123 is the largest id here and sits two above idh2; the full span from ida is
	 * 0x0123 - 0x001D = 0x0106, which is 262.
	 */
	public static int idi2 = 0x7F0C0123;

	public static int idj = 0x7F0C0026;

	public static int idj0 = 0x7F0C005D;

	public static int idj1 = 0x7F0C00EC;

	public static int idk = 0x7F0C0027;

	public static int idk0 = 0x7F0C005E;

	public static int idk1 = 0x7F0C00ED;

	public static int idl = 0x7F0C0028;

	public static int idl0 = 0x7F0C005F;

	public static int idl1 = 0x7F0C00EE;

	public static int idm = 0x7F0C0029;

	public static int idm0 = 0x7F0C0060;

	public static int idm1 = 0x7F0C00EF;

	public static int idn = 0x7F0C002A;

	public static int idn0 = 0x7F0C0061;

	public static int idn1 = 0x7F0C00F0;

	public static int ido = 0x7F0C002B;

	public static int ido0 = 0x7F0C0062;

	public static int ido1 = 0x7F0C00F1;

	public static int idp = 0x7F0C002C;

	public static int idp0 = 0x7F0C0063;

	public static int idp1 = 0x7F0C00F2;

	public static int idq = 0x7F0C002D;

	public static int idq0 = 0x7F0C0064;

	public static int idq1 = 0x7F0C00F3;

	public static int idr = 0x7F0C002E;

	public static int idr0 = 0x7F0C0065;

	public static int idr1 = 0x7F0C00F4;

	public static int ids = 0x7F0C002F;

	public static int ids0 = 0x7F0C0066;

	public static int ids1 = 0x7F0C00F6;

	public static int idt = 0x7F0C0030;

	public static int idt0 = 0x7F0C0067;

	public static int idt1 = 0x7F0C00F8;

	/**
	 * idu at 0x0033 skips two values after idt at 0x0030.
	 */
	public static int idu = 0x7F0C0033;

	public static int idu0 = 0x7F0C0068;

	public static int idu1 = 0x7F0C00FA;

	public static int idv = 0x7F0C0034;

	public static int idv0 = 0x7F0C0069;

	public static int idv1 = 0x7F0C00FB;

	/**
	 * idw at 0x0036 skips one value after idv at 0x0034.
	 */
	public static int idw = 0x7F0C0036;

	public static int idw0 = 0x7F0C006A;

	public static int idw1 = 0x7F0C00FC;

	public static int idx = 0x7F0C0037;

	public static int idx0 = 0x7F0C006B;

	public static int idx1 = 0x7F0C00FD;

	public static int idy = 0x7F0C0038;

	public static int idy0 = 0x7F0C006C;

	public static int idy1 = 0x7F0C00FE;

	public static int idz = 0x7F0C0039;

	public static int idz0 = 0x7F0C007D;

	/**
	 * idz1 is declared last, yet at 0x00FF it is below every A1 to Z1 and two-suffix value.
	 */
	public static int idz1 = 0x7F0C00FF;

}
