/*
 * Holds 162 static ints under the shared upper half 0x7f0c, in seven series set apart by name
 * prefix and numeric suffix. Each series rises with the letter in declaration order and fills its
 * own value band, so every value is distinct. By value the bands run: viewItem plain,
 * viewItemUpper plain, viewItem 0, viewItemUpper 0, viewItem 1, viewItemUpper 1, and viewItem 2.
 * They span from viewItemA at 0x7f0c001d to viewItemF2 at 0x7f0c011d.
 */
package app.resids;

/**
 * The fields are static and not final, so the class is used through its name without an instance.
 * Each field is read at run time rather than inlined, and none can serve as a switch case label.
 */
public abstract class ViewIds
{
    // Resource ids.
    public static int viewItemUpperA = 0x7f0c0038;
    /**
     * Each viewItemUpper letter has three fields. For UpperA the lower halves 0x0038, 0x007e and
     * 0x00fe each open their band.
     */
    public static int viewItemUpperA0 = 0x7f0c007e;
    public static int viewItemUpperA1 = 0x7f0c00fe;
    /**
     * The plain viewItemUpper band has no gaps: 0x0038 for A, plus one per letter, gives 0x0051
     * for Z.
     */
    public static int viewItemUpperB = 0x7f0c0039;
    public static int viewItemUpperB0 = 0x7f0c007f;
    /**
     * The 1-suffixed viewItemUpper band is likewise gapless, from 0x00fe for A to 0x0117 for Z.
     */
    public static int viewItemUpperB1 = 0x7f0c00ff;
    public static int viewItemUpperC = 0x7f0c003a;
    public static int viewItemUpperC0 = 0x7f0c0080;
    public static int viewItemUpperC1 = 0x7f0c0100;
    public static int viewItemUpperD = 0x7f0c003b;
    public static int viewItemUpperD0 = 0x7f0c0081;
    public static int viewItemUpperD1 = 0x7f0c0101;
    public static int viewItemUpperE = 0x7f0c003c;
    public static int viewItemUpperE0 = 0x7f0c0082;
    public static int viewItemUpperE1 = 0x7f0c0102;
    public static int viewItemUpperF = 0x7f0c003d;
    public static int viewItemUpperF0 = 0x7f0c0083;
    public static int viewItemUpperF1 = 0x7f0c0103;
    public static int viewItemUpperG = 0x7f0c003e;
    public static int viewItemUpperG0 = 0x7f0c0084;
    public static int viewItemUpperG1 = 0x7f0c0104;
    public static int viewItemUpperH = 0x7f0c003f;
    public static int viewItemUpperH0 = 0x7f0c0085;
    public static int viewItemUpperH1 = 0x7f0c0105;
    public static int viewItemUpperI = 0x7f0c0040;
    public static int viewItemUpperI0 = 0x7f0c0086;
    public static int viewItemUpperI1 = 0x7f0c0106;
    public static int viewItemUpperJ = 0x7f0c0041;
    /**
     * viewItemUpperJ0 at 0x7f0c0088 skips 0x0087, the first gap in the 0-suffixed viewItemUpper
     * band.
     */
    public static int viewItemUpperJ0 = 0x7f0c0088;
    public static int viewItemUpperJ1 = 0x7f0c0107;
    public static int viewItemUpperK = 0x7f0c0042;
    public static int viewItemUpperK0 = 0x7f0c0089;
    public static int viewItemUpperK1 = 0x7f0c0108;
    public static int viewItemUpperL = 0x7f0c0043;
    public static int viewItemUpperL0 = 0x7f0c008a;
    public static int viewItemUpperL1 = 0x7f0c0109;
    public static int viewItemUpperM = 0x7f0c0044;
    public static int viewItemUpperM0 = 0x7f0c008b;
    public static int viewItemUpperM1 = 0x7f0c010a;
    public static int viewItemUpperN = 0x7f0c0045;
    public static int viewItemUpperN0 = 0x7f0c008c;
    public static int viewItemUpperN1 = 0x7f0c010b;
    public static int viewItemUpperO = 0x7f0c0046;
    public static int viewItemUpperO0 = 0x7f0c008d;
    public static int viewItemUpperO1 = 0x7f0c010c;
    public static int viewItemUpperP = 0x7f0c0047;
    /**
     * From P0 the 0-suffixed Upper values spread out: 0x0090, 0x0096 and 0x00a6, then 0x00d6 for
     * S0, a step of 0x30.
     */
    public static int viewItemUpperP0 = 0x7f0c0090;
    public static int viewItemUpperP1 = 0x7f0c010d;
    public static int viewItemUpperQ = 0x7f0c0048;
    public static int viewItemUpperQ0 = 0x7f0c0096;
    public static int viewItemUpperQ1 = 0x7f0c010e;
    public static int viewItemUpperR = 0x7f0c0049;
    public static int viewItemUpperR0 = 0x7f0c00a6;
    public static int viewItemUpperR1 = 0x7f0c010f;
    public static int viewItemUpperS = 0x7f0c004a;
    public static int viewItemUpperS0 = 0x7f0c00d6;
    public static int viewItemUpperS1 = 0x7f0c0110;
    public static int viewItemUpperT = 0x7f0c004b;
    public static int viewItemUpperT0 = 0x7f0c00d7;
    public static int viewItemUpperT1 = 0x7f0c0111;
    public static int viewItemUpperU = 0x7f0c004c;
    public static int viewItemUpperU0 = 0x7f0c00d8;
    public static int viewItemUpperU1 = 0x7f0c0112;
    public static int viewItemUpperV = 0x7f0c004d;
    public static int viewItemUpperV0 = 0x7f0c00dc;
    public static int viewItemUpperV1 = 0x7f0c0113;
    public static int viewItemUpperW = 0x7f0c004e;
    public static int viewItemUpperW0 = 0x7f0c00dd;
    public static int viewItemUpperW1 = 0x7f0c0114;
    public static int viewItemUpperX = 0x7f0c004f;
    public static int viewItemUpperX0 = 0x7f0c00de;
    public static int viewItemUpperX1 = 0x7f0c0115;
    public static int viewItemUpperY = 0x7f0c0050;
    public static int viewItemUpperY0 = 0x7f0c00df;
    public static int viewItemUpperY1 = 0x7f0c0116;
    /**
     * viewItemUpperZ, Z0 and Z1 top their bands at 0x7f0c0051, 0x7f0c00e0 and 0x7f0c0117. Each is
     * one below the next viewItem band: A0 at 0x7f0c0052, A1 at 0x7f0c00e1 and A2 at 0x7f0c0118.
     */
    public static int viewItemUpperZ = 0x7f0c0051;
    public static int viewItemUpperZ0 = 0x7f0c00e0;
    public static int viewItemUpperZ1 = 0x7f0c0117;
    /**
     * viewItemA, 0x7f0c001d, is the smallest value in the class. Letters A to F carry four fields
     * each; G to Z carry three.
     */
    public static int viewItemA = 0x7f0c001d;
    public static int viewItemA0 = 0x7f0c0052;
    public static int viewItemA1 = 0x7f0c00e1;
    /**
     * Only A2 through F2 exist in the 2-suffixed band, consecutive from 0x7f0c0118 to 0x7f0c011d,
     * and F2 is the largest value in the class.
     */
    public static int viewItemA2 = 0x7f0c0118;
    public static int viewItemB = 0x7f0c001e;
    public static int viewItemB0 = 0x7f0c0053;
    public static int viewItemB1 = 0x7f0c00e2;
    public static int viewItemB2 = 0x7f0c0119;
    public static int viewItemC = 0x7f0c001f;
    public static int viewItemC0 = 0x7f0c0054;
    public static int viewItemC1 = 0x7f0c00e3;
    public static int viewItemC2 = 0x7f0c011a;
    public static int viewItemD = 0x7f0c0020;
    public static int viewItemD0 = 0x7f0c0055;
    public static int viewItemD1 = 0x7f0c00e4;
    public static int viewItemD2 = 0x7f0c011b;
    public static int viewItemE = 0x7f0c0021;
    public static int viewItemE0 = 0x7f0c0056;
    public static int viewItemE1 = 0x7f0c00e5;
    public static int viewItemE2 = 0x7f0c011c;
    public static int viewItemF = 0x7f0c0022;
    public static int viewItemF0 = 0x7f0c0057;
    public static int viewItemF1 = 0x7f0c00e6;
    public static int viewItemF2 = 0x7f0c011d;
    /**
     * From viewItemG on there is no 2-suffixed field, so a viewItemG2 reference would not compile.
     */
    public static int viewItemG = 0x7f0c0023;
    public static int viewItemG0 = 0x7f0c0058;
    public static int viewItemG1 = 0x7f0c00e7;
    public static int viewItemH = 0x7f0c0024;
    public static int viewItemH0 = 0x7f0c0059;
    public static int viewItemH1 = 0x7f0c00e8;
    public static int viewItemI = 0x7f0c0025;
    public static int viewItemI0 = 0x7f0c005a;
    public static int viewItemI1 = 0x7f0c00e9;
    public static int viewItemJ = 0x7f0c0026;
    public static int viewItemJ0 = 0x7f0c005b;
    public static int viewItemJ1 = 0x7f0c00ea;
    public static int viewItemK = 0x7f0c0027;
    public static int viewItemK0 = 0x7f0c005c;
    public static int viewItemK1 = 0x7f0c00eb;
    public static int viewItemL = 0x7f0c0028;
    public static int viewItemL0 = 0x7f0c005d;
    public static int viewItemL1 = 0x7f0c00ec;
    public static int viewItemM = 0x7f0c0029;
    public static int viewItemM0 = 0x7f0c005e;
    public static int viewItemM1 = 0x7f0c00ed;
    public static int viewItemN = 0x7f0c002a;
    public static int viewItemN0 = 0x7f0c005f;
    public static int viewItemN1 = 0x7f0c00ee;
    public static int viewItemO = 0x7f0c002b;
    public static int viewItemO0 = 0x7f0c0060;
    public static int viewItemO1 = 0x7f0c00ef;
    public static int viewItemP = 0x7f0c002c;
    public static int viewItemP0 = 0x7f0c0061;
    public static int viewItemP1 = 0x7f0c00f0;
    public static int viewItemQ = 0x7f0c002d;
    public static int viewItemQ0 = 0x7f0c0062;
    /**
     * viewItemQ1 at 0x7f0c00f2 skips 0x00f1, and R1 and S1 skip again. After that, T1 through Z1
     * are consecutive up to 0x7f0c00fd.
     */
    public static int viewItemQ1 = 0x7f0c00f2;
    public static int viewItemR = 0x7f0c002e;
    public static int viewItemR0 = 0x7f0c0063;
    public static int viewItemR1 = 0x7f0c00f4;
    public static int viewItemS = 0x7f0c002f;
    public static int viewItemS0 = 0x7f0c0064;
    public static int viewItemS1 = 0x7f0c00f6;
    public static int viewItemT = 0x7f0c0030;
    public static int viewItemT0 = 0x7f0c0065;
    public static int viewItemT1 = 0x7f0c00f7;
    public static int viewItemU = 0x7f0c0031;
    public static int viewItemU0 = 0x7f0c0066;
    public static int viewItemU1 = 0x7f0c00f8;
    /**
     * viewItemV at 0x7f0c0033 skips 0x0032, the only gap in the plain viewItem band, which runs
     * 0x001d to 0x0037.
     */
    public static int viewItemV = 0x7f0c0033;
    public static int viewItemV0 = 0x7f0c0067;
    public static int viewItemV1 = 0x7f0c00f9;
    public static int viewItemW = 0x7f0c0034;
    public static int viewItemW0 = 0x7f0c0068;
    public static int viewItemW1 = 0x7f0c00fa;
    public static int viewItemX = 0x7f0c0035;
    /**
     * viewItemX0 jumps to 0x7f0c0079 from viewItemW0 at 0x7f0c0068. The 0-suffixed band is
     * consecutive from A0 up to W0.
     */
    public static int viewItemX0 = 0x7f0c0079;
    public static int viewItemX1 = 0x7f0c00fb;
    public static int viewItemY = 0x7f0c0036;
    public static int viewItemY0 = 0x7f0c007a;
    public static int viewItemY1 = 0x7f0c00fc;
    public static int viewItemZ = 0x7f0c0037;
    public static int viewItemZ0 = 0x7f0c007d;
    /**
     * viewItemZ1, 0x7f0c00fd, is one below viewItemUpperA1 at 0x7f0c00fe, and viewItemZ0 at
     * 0x7f0c007d sits one below viewItemUpperA0 at 0x7f0c007e. A new field must use a lower half
     * not listed here.
     */
    public static int viewItemZ1 = 0x7f0c00fd;
}
