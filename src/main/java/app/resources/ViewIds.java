/*
 * Holds 312 int ids with high half 0x7F09. Each letter a to z and A to Z appears bare and with
 * each suffix 0 to 4. Taken in the sequence a to z, A to Z, a0 to z0, A0 to Z0 and so on up to A4
 * to Z4, the values rise strictly from 0x7F09000E to 0x7F09045F, so every id is distinct. Fields
 * are declared grouped by letter, not by value. None is final, so references read the current
 * value at run time, and the fields cannot serve as switch case labels or annotation values.
 */
package app.resources;

/**
 * Resource ids of type 0x09.
 */
public abstract class ViewIds {

	/**
	 * ida is the smallest id here, 0x7F09000E; the next bare lowercase name, idb, jumps to 0x0031,
	 * a gap of 35.
	 */
	public static int ida = 0x7F09000E;

	/**
	 * idA at 0x005C is one above idz at 0x005B, so bare uppercase names continue straight on from
	 * bare lowercase ones.
	 */
	public static int idA = 0x7F09005C;

	/**
	 * idA0 at 0x0093 follows idz0 at 0x0092 with no gap between them.
	 */
	public static int idA0 = 0x7F090093;

	/**
	 * idA1 at 0x0138 is again one above idz1 at 0x0137.
	 */
	public static int idA1 = 0x7F090138;

	/**
	 * idA2 at 0x01F9 sits two above idz2 at 0x01F7, so the boundary between the two halves of a
	 * suffix run can skip a value.
	 */
	public static int idA2 = 0x7F0901F9;

	/**
	 * idA3 at 0x031C is two above idz3 at 0x031A, the same skip as in suffix 2.
	 */
	public static int idA3 = 0x7F09031C;

	/**
	 * idA4 at 0x03E5 is one above idz4 at 0x03E4 and opens the last run, which ends at idZ4.
	 */
	public static int idA4 = 0x7F0903E5;

	public static int idB = 0x7F09005E;

	public static int idB0 = 0x7F090094;

	public static int idB1 = 0x7F09013A;

	public static int idB2 = 0x7F090201;

	public static int idB3 = 0x7F090321;

	public static int idB4 = 0x7F0903E6;

	public static int idC = 0x7F09005F;

	public static int idC0 = 0x7F090095;

	public static int idC1 = 0x7F09013B;

	public static int idC2 = 0x7F090203;

	public static int idC3 = 0x7F090324;

	public static int idC4 = 0x7F0903ED;

	public static int idD = 0x7F090060;

	public static int idD0 = 0x7F090096;

	public static int idD1 = 0x7F09013C;

	public static int idD2 = 0x7F090213;

	public static int idD3 = 0x7F090327;

	public static int idD4 = 0x7F0903EE;

	public static int idE = 0x7F090061;

	public static int idE0 = 0x7F09009C;

	public static int idE1 = 0x7F09013D;

	public static int idE2 = 0x7F090214;

	public static int idE3 = 0x7F090329;

	public static int idE4 = 0x7F0903FE;

	public static int idF = 0x7F090062;

	public static int idF0 = 0x7F09009D;

	public static int idF1 = 0x7F09013E;

	public static int idF2 = 0x7F090216;

	public static int idF3 = 0x7F09032F;

	public static int idF4 = 0x7F090412;

	public static int idG = 0x7F090063;

	public static int idG0 = 0x7F09009E;

	public static int idG1 = 0x7F09013F;

	public static int idG2 = 0x7F090217;

	public static int idG3 = 0x7F090334;

	public static int idG4 = 0x7F09041C;

	public static int idH = 0x7F090064;

	public static int idH0 = 0x7F09009F;

	public static int idH1 = 0x7F090140;

	public static int idH2 = 0x7F090227;

	public static int idH3 = 0x7F090335;

	public static int idH4 = 0x7F090420;

	public static int idI = 0x7F090065;

	public static int idI0 = 0x7F0900A0;

	public static int idI1 = 0x7F090141;

	public static int idI2 = 0x7F090228;

	public static int idI3 = 0x7F090338;

	public static int idI4 = 0x7F090421;

	public static int idJ = 0x7F090066;

	public static int idJ0 = 0x7F0900A1;

	public static int idJ1 = 0x7F090142;

	public static int idJ2 = 0x7F09022C;

	public static int idJ3 = 0x7F09033E;

	public static int idJ4 = 0x7F090422;

	public static int idK = 0x7F090067;

	public static int idK0 = 0x7F0900A2;

	/**
	 * idK1 at 0x0144 skips one value after idJ1 at 0x0142, so neighbours in the sequence are not
	 * always consecutive.
	 */
	public static int idK1 = 0x7F090144;

	public static int idK2 = 0x7F09022D;

	public static int idK3 = 0x7F09033F;

	public static int idK4 = 0x7F09042C;

	public static int idL = 0x7F090068;

	public static int idL0 = 0x7F0900A3;

	public static int idL1 = 0x7F090145;

	public static int idL2 = 0x7F09022E;

	public static int idL3 = 0x7F090341;

	public static int idL4 = 0x7F090434;

	public static int idM = 0x7F090069;

	public static int idM0 = 0x7F0900A5;

	public static int idM1 = 0x7F090148;

	/**
	 * idM2 at 0x0245 is 23 above idL2 at 0x022E, one of the wider steps in the suffix-2 run.
	 */
	public static int idM2 = 0x7F090245;

	public static int idM3 = 0x7F090342;

	public static int idM4 = 0x7F090439;

	public static int idN = 0x7F09006A;

	public static int idN0 = 0x7F0900A6;

	/**
	 * idN1 at 0x0151 is 9 above idM1 at 0x0148.
	 */
	public static int idN1 = 0x7F090151;

	public static int idN2 = 0x7F090251;

	public static int idN3 = 0x7F090345;

	public static int idN4 = 0x7F090440;

	public static int idO = 0x7F09006B;

	public static int idO0 = 0x7F0900A8;

	public static int idO1 = 0x7F090154;

	public static int idO2 = 0x7F090253;

	public static int idO3 = 0x7F090346;

	public static int idO4 = 0x7F09044D;

	public static int idP = 0x7F09006C;

	public static int idP0 = 0x7F0900A9;

	public static int idP1 = 0x7F090155;

	public static int idP2 = 0x7F090254;

	public static int idP3 = 0x7F09034B;

	public static int idP4 = 0x7F09044E;

	public static int idQ = 0x7F09006D;

	public static int idQ0 = 0x7F0900AA;

	public static int idQ1 = 0x7F090156;

	public static int idQ2 = 0x7F090259;

	public static int idQ3 = 0x7F09034C;

	public static int idQ4 = 0x7F09044F;

	public static int idR = 0x7F09006E;

	public static int idR0 = 0x7F0900AB;

	public static int idR1 = 0x7F090157;

	public static int idR2 = 0x7F09025F;

	public static int idR3 = 0x7F09035A;

	public static int idR4 = 0x7F090451;

	public static int idS = 0x7F09006F;

	public static int idS0 = 0x7F0900AC;

	public static int idS1 = 0x7F090159;

	public static int idS2 = 0x7F090260;

	public static int idS3 = 0x7F090360;

	public static int idS4 = 0x7F090452;

	public static int idT = 0x7F090070;

	public static int idT0 = 0x7F0900AD;

	public static int idT1 = 0x7F09015E;

	public static int idT2 = 0x7F090262;

	public static int idT3 = 0x7F090367;

	public static int idT4 = 0x7F090453;

	public static int idU = 0x7F090071;

	public static int idU0 = 0x7F0900AF;

	public static int idU1 = 0x7F09015F;

	public static int idU2 = 0x7F090263;

	public static int idU3 = 0x7F090370;

	public static int idU4 = 0x7F090456;

	public static int idV = 0x7F090072;

	public static int idV0 = 0x7F0900B0;

	public static int idV1 = 0x7F090162;

	public static int idV2 = 0x7F090269;

	public static int idV3 = 0x7F090372;

	public static int idV4 = 0x7F090459;

	public static int idW = 0x7F090073;

	public static int idW0 = 0x7F0900B1;

	public static int idW1 = 0x7F090163;

	public static int idW2 = 0x7F09026C;

	public static int idW3 = 0x7F090377;

	public static int idW4 = 0x7F09045B;

	public static int idX = 0x7F090074;

	public static int idX0 = 0x7F0900B6;

	public static int idX1 = 0x7F090164;

	public static int idX2 = 0x7F09026D;

	public static int idX3 = 0x7F09037A;

	public static int idX4 = 0x7F09045C;

	public static int idY = 0x7F090075;

	public static int idY0 = 0x7F0900B8;

	/**
	 * idY1 at 0x017B is 23 above idX1 at 0x0164; idZ1 then follows one later at 0x017C.
	 */
	public static int idY1 = 0x7F09017B;

	public static int idY2 = 0x7F09026E;

	public static int idY3 = 0x7F09037B;

	public static int idY4 = 0x7F09045D;

	public static int idZ = 0x7F090076;

	public static int idZ0 = 0x7F0900B9;

	public static int idZ1 = 0x7F09017C;

	/**
	 * idZ2 at 0x0290 is 34 above idY2 at 0x026E and closes the suffix-2 run.
	 */
	public static int idZ2 = 0x7F090290;

	public static int idZ3 = 0x7F09037F;

	/**
	 * idZ4 at 0x045F is the largest id in the class, giving a full span from ida of 0x045F -
	 * 0x000E = 0x0451, which is 1105.
	 */
	public static int idZ4 = 0x7F09045F;

	/**
	 * ida0 at 0x0077 is one above idZ at 0x0076, so the zero-suffix lowercase run joins the bare
	 * run without a gap.
	 */
	public static int ida0 = 0x7F090077;

	/**
	 * ida1 at 0x00C4 is 11 above idZ0 at 0x00B9, the one boundary between suffix runs that leaves
	 * a wide gap.
	 */
	public static int ida1 = 0x7F0900C4;

	/**
	 * ida2 at 0x017E is two above idZ1 at 0x017C.
	 */
	public static int ida2 = 0x7F09017E;

	/**
	 * ida3 at 0x0291 directly follows idZ2 at 0x0290.
	 */
	public static int ida3 = 0x7F090291;

	/**
	 * ida4 at 0x0380 directly follows idZ3 at 0x037F.
	 */
	public static int ida4 = 0x7F090380;

	public static int idb = 0x7F090031;

	public static int idb0 = 0x7F090078;

	public static int idb1 = 0x7F0900CF;

	public static int idb2 = 0x7F090180;

	public static int idb3 = 0x7F090292;

	public static int idb4 = 0x7F090384;

	public static int idc = 0x7F090032;

	public static int idc0 = 0x7F090079;

	public static int idc1 = 0x7F0900DB;

	public static int idc2 = 0x7F090181;

	public static int idc3 = 0x7F090293;

	public static int idc4 = 0x7F09038D;

	public static int idd = 0x7F090035;

	public static int idd0 = 0x7F09007B;

	public static int idd1 = 0x7F0900DE;

	public static int idd2 = 0x7F090182;

	public static int idd3 = 0x7F090294;

	public static int idd4 = 0x7F09038E;

	public static int ide = 0x7F090036;

	public static int ide0 = 0x7F09007C;

	public static int ide1 = 0x7F0900DF;

	public static int ide2 = 0x7F090183;

	/**
	 * ide3 at 0x02B9 is 37 above idd3 at 0x0294, while ida3 to idd3 before it run consecutively
	 * from 0x0291.
	 */
	public static int ide3 = 0x7F0902B9;

	public static int ide4 = 0x7F09038F;

	public static int idf = 0x7F090037;

	public static int idf0 = 0x7F09007D;

	public static int idf1 = 0x7F0900EA;

	public static int idf2 = 0x7F090184;

	public static int idf3 = 0x7F0902C4;

	public static int idf4 = 0x7F090390;

	/**
	 * idg at 0x003C is 5 above idf at 0x0037.
	 */
	public static int idg = 0x7F09003C;

	public static int idg0 = 0x7F09007E;

	public static int idg1 = 0x7F0900EB;

	public static int idg2 = 0x7F090185;

	/**
	 * idg3 at 0x02ED is 41 above idf3 at 0x02C4, after which idh3 to idl3 run one apart up to
	 * 0x02F2.
	 */
	public static int idg3 = 0x7F0902ED;

	public static int idg4 = 0x7F090391;

	public static int idh = 0x7F09003D;

	public static int idh0 = 0x7F09007F;

	public static int idh1 = 0x7F0900F6;

	public static int idh2 = 0x7F090186;

	public static int idh3 = 0x7F0902EE;

	public static int idh4 = 0x7F090394;

	public static int idi = 0x7F09003E;

	public static int idi0 = 0x7F090080;

	public static int idi1 = 0x7F0900F7;

	public static int idi2 = 0x7F09018C;

	public static int idi3 = 0x7F0902EF;

	public static int idi4 = 0x7F090395;

	/**
	 * idj at 0x0046 is 8 above idi at 0x003E.
	 */
	public static int idj = 0x7F090046;

	public static int idj0 = 0x7F090081;

	public static int idj1 = 0x7F0900F9;

	public static int idj2 = 0x7F09018D;

	public static int idj3 = 0x7F0902F0;

	public static int idj4 = 0x7F090397;

	public static int idk = 0x7F090047;

	public static int idk0 = 0x7F090082;

	public static int idk1 = 0x7F0900FB;

	public static int idk2 = 0x7F090199;

	public static int idk3 = 0x7F0902F1;

	public static int idk4 = 0x7F09039D;

	public static int idl = 0x7F090049;

	public static int idl0 = 0x7F090083;

	public static int idl1 = 0x7F0900FE;

	public static int idl2 = 0x7F09019A;

	public static int idl3 = 0x7F0902F2;

	public static int idl4 = 0x7F0903A0;

	public static int idm = 0x7F09004B;

	public static int idm0 = 0x7F090084;

	public static int idm1 = 0x7F0900FF;

	/**
	 * idm2 at 0x01BC is 34 above idl2 at 0x019A.
	 */
	public static int idm2 = 0x7F0901BC;

	public static int idm3 = 0x7F090300;

	public static int idm4 = 0x7F0903A2;

	public static int idn = 0x7F09004C;

	public static int idn0 = 0x7F090085;

	public static int idn1 = 0x7F090100;

	public static int idn2 = 0x7F0901BD;

	public static int idn3 = 0x7F090301;

	/**
	 * idn4 at 0x03B7 is 21 above idm4 at 0x03A2, and ido4 follows 30 later at 0x03D5.
	 */
	public static int idn4 = 0x7F0903B7;

	public static int ido = 0x7F09004D;

	public static int ido0 = 0x7F090086;

	public static int ido1 = 0x7F090101;

	public static int ido2 = 0x7F0901BE;

	public static int ido3 = 0x7F090302;

	public static int ido4 = 0x7F0903D5;

	public static int idp = 0x7F09004E;

	public static int idp0 = 0x7F090087;

	public static int idp1 = 0x7F090102;

	public static int idp2 = 0x7F0901C8;

	public static int idp3 = 0x7F090303;

	public static int idp4 = 0x7F0903D7;

	public static int idq = 0x7F09004F;

	public static int idq0 = 0x7F090088;

	public static int idq1 = 0x7F090105;

	public static int idq2 = 0x7F0901C9;

	public static int idq3 = 0x7F09030C;

	public static int idq4 = 0x7F0903DB;

	public static int idr = 0x7F090050;

	public static int idr0 = 0x7F090089;

	public static int idr1 = 0x7F090107;

	public static int idr2 = 0x7F0901CA;

	public static int idr3 = 0x7F09030E;

	public static int idr4 = 0x7F0903DC;

	public static int ids = 0x7F090051;

	public static int ids0 = 0x7F09008A;

	/**
	 * ids1 at 0x011A is 19 above idr1 at 0x0107.
	 */
	public static int ids1 = 0x7F09011A;

	public static int ids2 = 0x7F0901CB;

	public static int ids3 = 0x7F09030F;

	public static int ids4 = 0x7F0903DD;

	public static int idt = 0x7F090054;

	public static int idt0 = 0x7F09008B;

	public static int idt1 = 0x7F09011B;

	public static int idt2 = 0x7F0901CD;

	public static int idt3 = 0x7F090311;

	public static int idt4 = 0x7F0903DE;

	public static int idu = 0x7F090055;

	public static int idu0 = 0x7F09008C;

	public static int idu1 = 0x7F09011E;

	public static int idu2 = 0x7F0901CE;

	public static int idu3 = 0x7F090312;

	public static int idu4 = 0x7F0903DF;

	public static int idv = 0x7F090056;

	public static int idv0 = 0x7F09008E;

	public static int idv1 = 0x7F09011F;

	public static int idv2 = 0x7F0901CF;

	public static int idv3 = 0x7F090315;

	public static int idv4 = 0x7F0903E0;

	public static int idw = 0x7F090057;

	public static int idw0 = 0x7F09008F;

	public static int idw1 = 0x7F090120;

	public static int idw2 = 0x7F0901E0;

	public static int idw3 = 0x7F090316;

	public static int idw4 = 0x7F0903E1;

	public static int idx = 0x7F090058;

	public static int idx0 = 0x7F090090;

	public static int idx1 = 0x7F090123;

	public static int idx2 = 0x7F0901F0;

	public static int idx3 = 0x7F090317;

	public static int idx4 = 0x7F0903E2;

	public static int idy = 0x7F09005A;

	public static int idy0 = 0x7F090091;

	public static int idy1 = 0x7F090127;

	public static int idy2 = 0x7F0901F6;

	public static int idy3 = 0x7F090318;

	public static int idy4 = 0x7F0903E3;

	public static int idz = 0x7F09005B;

	public static int idz0 = 0x7F090092;

	/**
	 * idz1 at 0x0137 is 16 above idy1 at 0x0127 and closes the one-suffix lowercase run.
	 */
	public static int idz1 = 0x7F090137;

	public static int idz2 = 0x7F0901F7;

	public static int idz3 = 0x7F09031A;

	/**
	 * idz4 is declared last, yet at 0x03E4 it is 123 below the largest id, idZ4 at 0x045F.
	 */
	public static int idz4 = 0x7F0903E4;

}
