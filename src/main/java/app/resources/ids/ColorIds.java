/*
 * Holds six mutable public static int fields whose values rise from color1 to color6.
 */
package app.resources.ids;

public abstract class ColorIds {
    public static int color1 = 2131099742;

    public static int color2 = 2131100345;

    public static int color3 = 2131100373;

    public static int color4 = 2131100400;

    public static int color5 = 2131100401;

    public static int color6 = 2131100404;
}
