/*
 * Holds forty-seven static ints under the shared upper half 0x7f07. The dimenItemUpper run comes
 * first, then the dimenItem A to Z run. Each run rises in declaration order, but every value in
 * the second run is lower than every value in the first, so declaration order is not numeric
 * order.
 */
package app.resids;

/**
 * The fields are not final, so they are not compile-time constants. Other classes read them at run
 * time, they cannot be switch case labels, and an assignment anywhere changes the value every
 * reader sees.
 */
public abstract class DimenIds
{
    // Resource ids.
    public static int dimenItemUpperA = 0x7f070362;
    public static int dimenItemUpperB = 0x7f07036d;
    public static int dimenItemUpperC = 0x7f07036e;
    public static int dimenItemUpperD = 0x7f07036f;
    public static int dimenItemUpperE = 0x7f070370;
    public static int dimenItemUpperF = 0x7f070371;
    public static int dimenItemUpperG = 0x7f070372;
    public static int dimenItemUpperH = 0x7f070373;
    public static int dimenItemUpperI = 0x7f070377;
    public static int dimenItemUpperJ = 0x7f070378;
    public static int dimenItemUpperK = 0x7f07037a;
    public static int dimenItemUpperL = 0x7f07037c;
    public static int dimenItemUpperM = 0x7f07037d;
    public static int dimenItemUpperN = 0x7f070380;
    public static int dimenItemUpperO = 0x7f070385;
    public static int dimenItemUpperP = 0x7f070386;
    public static int dimenItemUpperQ = 0x7f070387;
    public static int dimenItemUpperR = 0x7f07038c;
    public static int dimenItemUpperS = 0x7f07038d;
    public static int dimenItemUpperT = 0x7f07038e;
    public static int dimenItemUpperU = 0x7f07038f;
    /**
     * Numerically this run comes first. It goes from dimenItemA at 0x7f070052 up to dimenItemZ at
     * 0x7f07034f, which stays below dimenItemUpperA at 0x7f070362.
     */
    public static int dimenItemA = 0x7f070052;
    public static int dimenItemB = 0x7f070056;
    public static int dimenItemC = 0x7f070057;
    public static int dimenItemD = 0x7f070058;
    public static int dimenItemE = 0x7f07005b;
    public static int dimenItemF = 0x7f07005c;
    public static int dimenItemG = 0x7f07005d;
    public static int dimenItemH = 0x7f07005e;
    public static int dimenItemI = 0x7f07005f;
    public static int dimenItemJ = 0x7f070061;
    public static int dimenItemK = 0x7f070063;
    public static int dimenItemL = 0x7f070064;
    public static int dimenItemM = 0x7f070066;
    public static int dimenItemN = 0x7f070067;
    public static int dimenItemO = 0x7f070073;
    public static int dimenItemP = 0x7f070074;
    public static int dimenItemQ = 0x7f070075;
    public static int dimenItemR = 0x7f070076;
    public static int dimenItemS = 0x7f0700af;
    public static int dimenItemT = 0x7f0700cd;
    public static int dimenItemU = 0x7f0700ce;
    public static int dimenItemV = 0x7f070251;
    public static int dimenItemW = 0x7f07033d;
    public static int dimenItemX = 0x7f07033e;
    public static int dimenItemY = 0x7f07034e;
    public static int dimenItemZ = 0x7f07034f;
}
