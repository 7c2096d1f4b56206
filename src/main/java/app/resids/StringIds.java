/*
 * Holds 297 static ints under the shared upper half 0x7f09, in twelve series set apart by name
 * prefix and numeric suffix. Within each series the values rise with the letter in declaration
 * order. Each series fills its own value band, so no two fields share a value. By value the bands
 * alternate between stringItem and stringItemUpper for each suffix in turn (plain, 0, 1, 2, 3, 4),
 * with the stringItem band first each time. They run from stringItemA at 0x7f09000e up to
 * stringItemUpperK4 at 0x7f090443.
 */
package app.resids;

/**
 * The class is abstract with only static non-final fields, so it cannot be instantiated directly.
 * None of its fields is a constant expression, so other classes read each one at run time and see
 * any later assignment.
 */
public abstract class StringIds
{
    // Resource ids.
    public static int stringItemUpperA = 0x7f09005c;
    /**
     * Each stringItemUpper letter from A to K has six fields. For UpperA the lower halves 0x005c,
     * 0x0093, 0x0135, 0x01fd, 0x031a and 0x040e land one in each of six bands.
     */
    public static int stringItemUpperA0 = 0x7f090093;
    public static int stringItemUpperA1 = 0x7f090135;
    public static int stringItemUpperA2 = 0x7f0901fd;
    public static int stringItemUpperA3 = 0x7f09031a;
    public static int stringItemUpperA4 = 0x7f09040e;
    /**
     * stringItemUpperB at 0x7f09005e skips 0x005d. From here the plain Upper band is consecutive
     * up to stringItemUpperZ at 0x7f090076.
     */
    public static int stringItemUpperB = 0x7f09005e;
    public static int stringItemUpperB0 = 0x7f090094;
    public static int stringItemUpperB1 = 0x7f090136;
    public static int stringItemUpperB2 = 0x7f0901ff;
    /**
     * stringItemUpperB3 at 0x7f090320 sits six above stringItemUpperA3 at 0x7f09031a, so gaps
     * appear from the start of the 3-suffixed band.
     */
    public static int stringItemUpperB3 = 0x7f090320;
    /**
     * stringItemUpperB4, 0x7f09040f, follows stringItemUpperA4 by one. The 4-suffixed Upper band
     * holds only the eleven letters A to K.
     */
    public static int stringItemUpperB4 = 0x7f09040f;
    public static int stringItemUpperC = 0x7f09005f;
    public static int stringItemUpperC0 = 0x7f090095;
    public static int stringItemUpperC1 = 0x7f090137;
    public static int stringItemUpperC2 = 0x7f09020e;
    public static int stringItemUpperC3 = 0x7f090325;
    public static int stringItemUpperC4 = 0x7f090410;
    public static int stringItemUpperD = 0x7f090060;
    public static int stringItemUpperD0 = 0x7f090096;
    public static int stringItemUpperD1 = 0x7f090138;
    public static int stringItemUpperD2 = 0x7f09020f;
    public static int stringItemUpperD3 = 0x7f090326;
    /**
     * stringItemUpperD4 at 0x7f090424 breaks the run of consecutive values 0x040e to 0x0410 that
     * A4 to C4 formed.
     */
    public static int stringItemUpperD4 = 0x7f090424;
    public static int stringItemUpperE = 0x7f090061;
    /**
     * stringItemUpperE0 at 0x7f09009c is six above stringItemUpperD0 at 0x7f090096, ending the
     * consecutive start of the 0-suffixed Upper band.
     */
    public static int stringItemUpperE0 = 0x7f09009c;
    public static int stringItemUpperE1 = 0x7f090139;
    public static int stringItemUpperE2 = 0x7f090211;
    public static int stringItemUpperE3 = 0x7f090329;
    public static int stringItemUpperE4 = 0x7f09042b;
    public static int stringItemUpperF = 0x7f090062;
    public static int stringItemUpperF0 = 0x7f09009d;
    public static int stringItemUpperF1 = 0x7f09013a;
    public static int stringItemUpperF2 = 0x7f090212;
    public static int stringItemUpperF3 = 0x7f09032a;
    public static int stringItemUpperF4 = 0x7f090438;
    public static int stringItemUpperG = 0x7f090063;
    public static int stringItemUpperG0 = 0x7f09009e;
    public static int stringItemUpperG1 = 0x7f09013b;
    public static int stringItemUpperG2 = 0x7f090222;
    public static int stringItemUpperG3 = 0x7f090330;
    public static int stringItemUpperG4 = 0x7f09043d;
    public static int stringItemUpperH = 0x7f090064;
    public static int stringItemUpperH0 = 0x7f09009f;
    public static int stringItemUpperH1 = 0x7f09013c;
    public static int stringItemUpperH2 = 0x7f090223;
    public static int stringItemUpperH3 = 0x7f090331;
    public static int stringItemUpperH4 = 0x7f09043f;
    public static int stringItemUpperI = 0x7f090065;
    public static int stringItemUpperI0 = 0x7f0900a0;
    public static int stringItemUpperI1 = 0x7f09013d;
    public static int stringItemUpperI2 = 0x7f090227;
    public static int stringItemUpperI3 = 0x7f090333;
    public static int stringItemUpperI4 = 0x7f090440;
    public static int stringItemUpperJ = 0x7f090066;
    public static int stringItemUpperJ0 = 0x7f0900a1;
    public static int stringItemUpperJ1 = 0x7f09013f;
    public static int stringItemUpperJ2 = 0x7f090228;
    public static int stringItemUpperJ3 = 0x7f090334;
    public static int stringItemUpperJ4 = 0x7f090441;
    public static int stringItemUpperK = 0x7f090067;
    public static int stringItemUpperK0 = 0x7f0900a2;
    public static int stringItemUpperK1 = 0x7f090140;
    public static int stringItemUpperK2 = 0x7f090229;
    public static int stringItemUpperK3 = 0x7f090337;
    /**
     * stringItemUpperK4, 0x7f090443, is the largest value in the class, and no letter after K has
     * a 4-suffixed Upper field.
     */
    public static int stringItemUpperK4 = 0x7f090443;
    /**
     * From L on, each stringItemUpper letter has five fields: plain and suffixes 0 to 3. A
     * reference to a stringItemUpperL4 name would therefore not compile.
     */
    public static int stringItemUpperL = 0x7f090068;
    public static int stringItemUpperL0 = 0x7f0900a3;
    public static int stringItemUpperL1 = 0x7f090143;
    public static int stringItemUpperL2 = 0x7f090240;
    public static int stringItemUpperL3 = 0x7f090338;
    public static int stringItemUpperM = 0x7f090069;
    public static int stringItemUpperM0 = 0x7f0900a5;
    public static int stringItemUpperM1 = 0x7f09014c;
    public static int stringItemUpperM2 = 0x7f09024c;
    public static int stringItemUpperM3 = 0x7f09033d;
    public static int stringItemUpperN = 0x7f09006a;
    public static int stringItemUpperN0 = 0x7f0900a6;
    public static int stringItemUpperN1 = 0x7f09014f;
    /**
     * stringItemUpperN2 at 0x7f09024e and stringItemUpperO2 at 0x7f09024f are adjacent. The
     * 2-suffixed Upper band as a whole runs from 0x7f0901fd to 0x7f090289, with gaps.
     */
    public static int stringItemUpperN2 = 0x7f09024e;
    public static int stringItemUpperN3 = 0x7f09033e;
    public static int stringItemUpperO = 0x7f09006b;
    public static int stringItemUpperO0 = 0x7f0900a8;
    public static int stringItemUpperO1 = 0x7f090150;
    public static int stringItemUpperO2 = 0x7f09024f;
    public static int stringItemUpperO3 = 0x7f09034c;
    public static int stringItemUpperP = 0x7f09006c;
    public static int stringItemUpperP0 = 0x7f0900a9;
    public static int stringItemUpperP1 = 0x7f090151;
    public static int stringItemUpperP2 = 0x7f090254;
    public static int stringItemUpperP3 = 0x7f090352;
    public static int stringItemUpperQ = 0x7f09006d;
    public static int stringItemUpperQ0 = 0x7f0900aa;
    public static int stringItemUpperQ1 = 0x7f090152;
    public static int stringItemUpperQ2 = 0x7f090257;
    public static int stringItemUpperQ3 = 0x7f090359;
    public static int stringItemUpperR = 0x7f09006e;
    public static int stringItemUpperR0 = 0x7f0900ab;
    public static int stringItemUpperR1 = 0x7f090154;
    public static int stringItemUpperR2 = 0x7f090258;
    /**
     * stringItemUpperR3, 0x7f090362, shows the gaps within a band: it sits nine above
     * stringItemUpperQ3 at 0x7f090359.
     */
    public static int stringItemUpperR3 = 0x7f090362;
    public static int stringItemUpperS = 0x7f09006f;
    public static int stringItemUpperS0 = 0x7f0900ac;
    public static int stringItemUpperS1 = 0x7f090159;
    public static int stringItemUpperS2 = 0x7f09025a;
    public static int stringItemUpperS3 = 0x7f090364;
    public static int stringItemUpperT = 0x7f090070;
    public static int stringItemUpperT0 = 0x7f0900ad;
    public static int stringItemUpperT1 = 0x7f09015a;
    public static int stringItemUpperT2 = 0x7f090260;
    public static int stringItemUpperT3 = 0x7f090369;
    public static int stringItemUpperU = 0x7f090071;
    public static int stringItemUpperU0 = 0x7f0900af;
    public static int stringItemUpperU1 = 0x7f09015d;
    public static int stringItemUpperU2 = 0x7f090263;
    public static int stringItemUpperU3 = 0x7f09036c;
    public static int stringItemUpperV = 0x7f090072;
    public static int stringItemUpperV0 = 0x7f0900b0;
    public static int stringItemUpperV1 = 0x7f09015e;
    public static int stringItemUpperV2 = 0x7f090264;
    public static int stringItemUpperV3 = 0x7f09036d;
    public static int stringItemUpperW = 0x7f090073;
    public static int stringItemUpperW0 = 0x7f0900b1;
    public static int stringItemUpperW1 = 0x7f09015f;
    public static int stringItemUpperW2 = 0x7f090265;
    public static int stringItemUpperW3 = 0x7f090371;
    public static int stringItemUpperX = 0x7f090074;
    public static int stringItemUpperX0 = 0x7f0900b6;
    /**
     * stringItemUpperX1 jumps from 0x7f09015f to 0x7f090176, a step of 23 and the widest in the
     * 1-suffixed Upper band.
     */
    public static int stringItemUpperX1 = 0x7f090176;
    public static int stringItemUpperX2 = 0x7f090287;
    public static int stringItemUpperX3 = 0x7f090372;
    public static int stringItemUpperY = 0x7f090075;
    public static int stringItemUpperY0 = 0x7f0900b8;
    public static int stringItemUpperY1 = 0x7f090177;
    public static int stringItemUpperY2 = 0x7f090288;
    public static int stringItemUpperY3 = 0x7f09037e;
    /**
     * stringItemUpperZ and its partners top their bands. 0x7f090076 is one below stringItemA0 at
     * 0x7f090077. Z0, Z1, Z2 and Z3 (0x7f0900b9, 0x7f090179, 0x7f090289, 0x7f09037f) each sit
     * below the start of the next stringItem band: 0x7f0900c4, 0x7f09017b, 0x7f09028a and
     * 0x7f090380.
     */
    public static int stringItemUpperZ = 0x7f090076;
    public static int stringItemUpperZ0 = 0x7f0900b9;
    public static int stringItemUpperZ1 = 0x7f090179;
    public static int stringItemUpperZ2 = 0x7f090289;
    public static int stringItemUpperZ3 = 0x7f09037f;
    /**
     * stringItemA is the smallest value in the class, 0x7f09000e. Its five partners, with lower
     * halves 0x0077, 0x00c4, 0x017b, 0x028a and 0x0380, each open their band.
     */
    public static int stringItemA = 0x7f09000e;
    public static int stringItemA0 = 0x7f090077;
    public static int stringItemA1 = 0x7f0900c4;
    public static int stringItemA2 = 0x7f09017b;
    public static int stringItemA3 = 0x7f09028a;
    public static int stringItemA4 = 0x7f090380;
    /**
     * stringItemB at 0x7f090031 is 0x23 above stringItemA, the widest step in the plain stringItem
     * band.
     */
    public static int stringItemB = 0x7f090031;
    public static int stringItemB0 = 0x7f090078;
    public static int stringItemB1 = 0x7f0900cf;
    public static int stringItemB2 = 0x7f09017c;
    public static int stringItemB3 = 0x7f09028b;
    public static int stringItemB4 = 0x7f090383;
    public static int stringItemC = 0x7f090032;
    public static int stringItemC0 = 0x7f090079;
    public static int stringItemC1 = 0x7f0900db;
    public static int stringItemC2 = 0x7f09017d;
    public static int stringItemC3 = 0x7f0902b0;
    public static int stringItemC4 = 0x7f090385;
    public static int stringItemD = 0x7f090035;
    /**
     * stringItemD0 at 0x7f09007b skips 0x007a; otherwise the 0-suffixed stringItem band is nearly
     * consecutive from 0x0077 to 0x0092.
     */
    public static int stringItemD0 = 0x7f09007b;
    public static int stringItemD1 = 0x7f0900de;
    public static int stringItemD2 = 0x7f09017e;
    /**
     * stringItemD3 at 0x7f0902df is 0x2f above stringItemC3 at 0x7f0902b0, the widest step in the
     * 3-suffixed stringItem band.
     */
    public static int stringItemD3 = 0x7f0902df;
    public static int stringItemD4 = 0x7f09038b;
    public static int stringItemE = 0x7f090036;
    public static int stringItemE0 = 0x7f09007c;
    public static int stringItemE1 = 0x7f0900df;
    public static int stringItemE2 = 0x7f09017f;
    public static int stringItemE3 = 0x7f0902e0;
    public static int stringItemE4 = 0x7f09038f;
    public static int stringItemF = 0x7f090037;
    public static int stringItemF0 = 0x7f09007d;
    public static int stringItemF1 = 0x7f0900ea;
    public static int stringItemF2 = 0x7f090180;
    public static int stringItemF3 = 0x7f0902e1;
    public static int stringItemF4 = 0x7f090394;
    public static int stringItemG = 0x7f09003c;
    public static int stringItemG0 = 0x7f09007e;
    public static int stringItemG1 = 0x7f0900eb;
    public static int stringItemG2 = 0x7f090181;
    public static int stringItemG3 = 0x7f0902e2;
    public static int stringItemG4 = 0x7f0903a5;
    public static int stringItemH = 0x7f09003d;
    public static int stringItemH0 = 0x7f09007f;
    public static int stringItemH1 = 0x7f0900f1;
    public static int stringItemH2 = 0x7f090182;
    public static int stringItemH3 = 0x7f0902e3;
    /**
     * stringItemH4 at 0x7f0903c3 is 0x1e above stringItemG4 at 0x7f0903a5, the widest step in the
     * 4-suffixed stringItem band.
     */
    public static int stringItemH4 = 0x7f0903c3;
    public static int stringItemI = 0x7f09003e;
    public static int stringItemI0 = 0x7f090080;
    public static int stringItemI1 = 0x7f0900f2;
    public static int stringItemI2 = 0x7f090188;
    public static int stringItemI3 = 0x7f0902f1;
    public static int stringItemI4 = 0x7f0903c5;
    public static int stringItemJ = 0x7f090046;
    public static int stringItemJ0 = 0x7f090081;
    public static int stringItemJ1 = 0x7f0900f4;
    public static int stringItemJ2 = 0x7f090189;
    public static int stringItemJ3 = 0x7f0902f2;
    public static int stringItemJ4 = 0x7f0903c9;
    public static int stringItemK = 0x7f090047;
    public static int stringItemK0 = 0x7f090082;
    public static int stringItemK1 = 0x7f0900f6;
    public static int stringItemK2 = 0x7f090195;
    public static int stringItemK3 = 0x7f0902f3;
    public static int stringItemK4 = 0x7f0903ca;
    public static int stringItemL = 0x7f090049;
    public static int stringItemL0 = 0x7f090083;
    public static int stringItemL1 = 0x7f0900f9;
    public static int stringItemL2 = 0x7f090196;
    public static int stringItemL3 = 0x7f0902f4;
    public static int stringItemL4 = 0x7f0903cb;
    public static int stringItemM = 0x7f09004b;
    public static int stringItemM0 = 0x7f090084;
    public static int stringItemM1 = 0x7f0900fa;
    /**
     * stringItemM2 at 0x7f0901b9 is 0x23 above stringItemL2 at 0x7f090196, the widest step in the
     * 2-suffixed stringItem band.
     */
    public static int stringItemM2 = 0x7f0901b9;
    public static int stringItemM3 = 0x7f0902fd;
    public static int stringItemM4 = 0x7f0903cc;
    public static int stringItemN = 0x7f09004c;
    public static int stringItemN0 = 0x7f090085;
    public static int stringItemN1 = 0x7f0900fb;
    public static int stringItemN2 = 0x7f0901ba;
    public static int stringItemN3 = 0x7f0902ff;
    public static int stringItemN4 = 0x7f0903cd;
    public static int stringItemO = 0x7f09004d;
    public static int stringItemO0 = 0x7f090086;
    public static int stringItemO1 = 0x7f0900fc;
    public static int stringItemO2 = 0x7f0901c4;
    public static int stringItemO3 = 0x7f090300;
    public static int stringItemO4 = 0x7f0903ce;
    public static int stringItemP = 0x7f09004e;
    public static int stringItemP0 = 0x7f090087;
    public static int stringItemP1 = 0x7f090100;
    public static int stringItemP2 = 0x7f0901c5;
    public static int stringItemP3 = 0x7f090302;
    public static int stringItemP4 = 0x7f0903cf;
    public static int stringItemQ = 0x7f09004f;
    public static int stringItemQ0 = 0x7f090088;
    public static int stringItemQ1 = 0x7f090102;
    public static int stringItemQ2 = 0x7f0901c6;
    public static int stringItemQ3 = 0x7f090303;
    public static int stringItemQ4 = 0x7f0903d0;
    public static int stringItemR = 0x7f090050;
    public static int stringItemR0 = 0x7f090089;
    /**
     * stringItemR1 at 0x7f090115 is 0x13 above stringItemQ1 at 0x7f090102, the widest step in the
     * 1-suffixed stringItem band.
     */
    public static int stringItemR1 = 0x7f090115;
    public static int stringItemR2 = 0x7f0901c7;
    public static int stringItemR3 = 0x7f090306;
    public static int stringItemR4 = 0x7f0903d1;
    public static int stringItemS = 0x7f090051;
    public static int stringItemS0 = 0x7f09008a;
    public static int stringItemS1 = 0x7f090116;
    public static int stringItemS2 = 0x7f0901c9;
    public static int stringItemS3 = 0x7f090307;
    public static int stringItemS4 = 0x7f0903d2;
    /**
     * stringItemT at 0x7f090054 skips 0x0052 and 0x0053 after stringItemS at 0x7f090051.
     */
    public static int stringItemT = 0x7f090054;
    public static int stringItemT0 = 0x7f09008b;
    public static int stringItemT1 = 0x7f090119;
    public static int stringItemT2 = 0x7f0901ca;
    public static int stringItemT3 = 0x7f090308;
    public static int stringItemT4 = 0x7f0903d3;
    public static int stringItemU = 0x7f090055;
    public static int stringItemU0 = 0x7f09008c;
    public static int stringItemU1 = 0x7f09011a;
    public static int stringItemU2 = 0x7f0901cb;
    public static int stringItemU3 = 0x7f090309;
    public static int stringItemU4 = 0x7f0903d4;
    public static int stringItemV = 0x7f090056;
    /**
     * stringItemV0 at 0x7f09008e skips 0x008d, the second gap in the 0-suffixed stringItem band
     * after the one at 0x007a.
     */
    public static int stringItemV0 = 0x7f09008e;
    public static int stringItemV1 = 0x7f09011b;
    public static int stringItemV2 = 0x7f0901dc;
    public static int stringItemV3 = 0x7f09030b;
    public static int stringItemV4 = 0x7f0903db;
    public static int stringItemW = 0x7f090057;
    public static int stringItemW0 = 0x7f09008f;
    public static int stringItemW1 = 0x7f09011e;
    public static int stringItemW2 = 0x7f0901ec;
    public static int stringItemW3 = 0x7f09030d;
    public static int stringItemW4 = 0x7f0903dc;
    public static int stringItemX = 0x7f090058;
    public static int stringItemX0 = 0x7f090090;
    public static int stringItemX1 = 0x7f090122;
    public static int stringItemX2 = 0x7f0901f2;
    public static int stringItemX3 = 0x7f090312;
    public static int stringItemX4 = 0x7f0903ec;
    public static int stringItemY = 0x7f09005a;
    public static int stringItemY0 = 0x7f090091;
    public static int stringItemY1 = 0x7f090132;
    public static int stringItemY2 = 0x7f0901f3;
    public static int stringItemY3 = 0x7f090315;
    public static int stringItemY4 = 0x7f090400;
    /**
     * stringItemZ and its partners close their bands. 0x7f09005b is one below stringItemUpperA at
     * 0x7f09005c, and 0x7f090092 is one below stringItemUpperA0 at 0x7f090093. Z1, Z2, Z3 and Z4
     * sit below UpperA1, UpperA2, UpperA3 and UpperA4 respectively.
     */
    public static int stringItemZ = 0x7f09005b;
    public static int stringItemZ0 = 0x7f090092;
    public static int stringItemZ1 = 0x7f090133;
    public static int stringItemZ2 = 0x7f0901f5;
    public static int stringItemZ3 = 0x7f090318;
    /**
     * stringItemZ4 is the last declaration but not the largest value. A new field must take a
     * lower half not already used here, since equal values would make two names indistinguishable.
     */
    public static int stringItemZ4 = 0x7f09040a;
}
