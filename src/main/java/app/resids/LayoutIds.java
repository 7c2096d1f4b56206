/*
 * Holds two static ints one apart: 0x7f030004 and 0x7f030005.
 */
package app.resids;

public abstract class LayoutIds
{
    // Resource ids.
    public static int layoutItemA = 0x7f030004;
    public static int layoutItemB = 0x7f030005;
}
