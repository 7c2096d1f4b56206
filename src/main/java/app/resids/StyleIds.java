/*
 * Holds six static ints under upper half 0x7f04, rising in declaration order with wide gaps, from
 * 0x7f040002 to 0x7f040551.
 */
package app.resids;

public abstract class StyleIds
{
    // Resource ids.
    public static int styleItemA = 0x7f040002;
    public static int styleItemB = 0x7f040004;
    public static int styleItemC = 0x7f0403e4;
    public static int styleItemD = 0x7f040414;
    public static int styleItemE = 0x7f040546;
    public static int styleItemF = 0x7f040551;
}
