/*
 * Holds nineteen static ints that share the upper half 0x7f06 and rise in declaration order, from
 * 0x7f060022 to 0x7f060329, so each value is unique within the class.
 */
package app.resids;

public abstract class ColorIds
{
    // Resource ids.
    public static int colorItemA = 0x7f060022;
    public static int colorItemB = 0x7f060033;
    public static int colorItemC = 0x7f060034;
    public static int colorItemD = 0x7f060035;
    public static int colorItemE = 0x7f060036;
    public static int colorItemF = 0x7f06003a;
    public static int colorItemG = 0x7f06006d;
    public static int colorItemH = 0x7f06006e;
    public static int colorItemI = 0x7f060073;
    public static int colorItemJ = 0x7f060078;
    /**
     * The lower half jumps here from 0x0078 to 0x02f2, and no field in this class falls between
     * them.
     */
    public static int colorItemK = 0x7f0602f2;
    public static int colorItemL = 0x7f0602f4;
    public static int colorItemM = 0x7f0602f6;
    public static int colorItemN = 0x7f060300;
    public static int colorItemO = 0x7f060310;
    public static int colorItemP = 0x7f060312;
    public static int colorItemQ = 0x7f06031e;
    public static int colorItemR = 0x7f060323;
    public static int colorItemS = 0x7f060329;
}
