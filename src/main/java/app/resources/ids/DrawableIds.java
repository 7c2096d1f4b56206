/*
 * Holds ten mutable public static int fields, read as DrawableIds.drawableN, whose values rise
 * strictly from drawable1 at 2131230972 to drawable10 at 2131231226.
 */
package app.resources.ids;

public abstract class DrawableIds {
    public static int drawable1 = 2131230972;

    public static int drawable2 = 2131231143;

    public static int drawable3 = 2131231145;

    public static int drawable4 = 2131231190;

    public static int drawable5 = 2131231191;

    public static int drawable6 = 2131231192;

    public static int drawable7 = 2131231201;

    public static int drawable8 = 2131231202;

    public static int drawable9 = 2131231204;

    public static int drawable10 = 2131231226;
}
