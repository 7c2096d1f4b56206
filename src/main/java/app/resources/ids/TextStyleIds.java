/*
 * Holds twenty-seven mutable public static int fields, read as TextStyleIds.textStyleN. They are
 * not compile-time constants, so none can serve as a switch case label.
 */
package app.resources.ids;

public abstract class TextStyleIds {
    /**
     * textStyle1 holds the largest value, 8 above textStyle27, and the remaining fields rise in
     * field order except where noted.
     */
    public static int textStyle1 = 2131952750;

    public static int textStyle2 = 2131951930;

    public static int textStyle3 = 2131951991;

    public static int textStyle4 = 2131952037;

    public static int textStyle5 = 2131952101;

    public static int textStyle6 = 2131952138;

    public static int textStyle7 = 2131952183;

    public static int textStyle8 = 2131952390;

    public static int textStyle9 = 2131952457;

    public static int textStyle10 = 2131952463;

    public static int textStyle11 = 2131952464;

    public static int textStyle12 = 2131952465;

    public static int textStyle13 = 2131952601;

    public static int textStyle14 = 2131952641;

    public static int textStyle15 = 2131952642;

    public static int textStyle16 = 2131952650;

    /**
     * textStyle17, at 2131952668, is 4 above textStyle18, the one place after textStyle1 where a
     * higher field number has a lower value.
     */
    public static int textStyle17 = 2131952668;

    public static int textStyle18 = 2131952664;

    public static int textStyle19 = 2131952669;

    public static int textStyle20 = 2131952674;

    public static int textStyle21 = 2131952675;

    public static int textStyle22 = 2131952676;

    public static int textStyle23 = 2131952682;

    public static int textStyle24 = 2131952683;

    public static int textStyle25 = 2131952718;

    public static int textStyle26 = 2131952740;

    public static int textStyle27 = 2131952742;
}
