/*
 * Holds two static ints one apart: 0x7f050002 and 0x7f050003.
 */
package app.resids;

public abstract class MenuIds
{
    // Resource ids.
    public static int menuItemA = 0x7f050002;
    public static int menuItemB = 0x7f050003;
}
