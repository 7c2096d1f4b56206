/*
 * Holds twenty-seven mutable public static int fields, read as LayoutIds.layoutN. They are not
 * compile-time constants, so each read sees the current value and none can be a switch case label.
 */
package app.resources.ids;

public abstract class LayoutIds {
    /**
     * layout1 is the largest value here, 6 above layout27. layout2 through layout27 then rise in
     * field order from 2131492975 to 2131493057, so field number and value order disagree only at
     * layout1.
     */
    public static int layout1 = 2131493063;

    public static int layout2 = 2131492975;

    public static int layout3 = 2131492976;

    public static int layout4 = 2131492977;

    public static int layout5 = 2131492978;

    public static int layout6 = 2131492979;

    public static int layout7 = 2131492986;

    public static int layout8 = 2131492987;

    public static int layout9 = 2131492988;

    public static int layout10 = 2131493025;

    public static int layout11 = 2131493026;

    public static int layout12 = 2131493027;

    public static int layout13 = 2131493029;

    public static int layout14 = 2131493030;

    public static int layout15 = 2131493031;

    public static int layout16 = 2131493032;

    public static int layout17 = 2131493041;

    public static int layout18 = 2131493042;

    public static int layout19 = 2131493043;

    public static int layout20 = 2131493045;

    public static int layout21 = 2131493047;

    public static int layout22 = 2131493050;

    public static int layout23 = 2131493051;

    public static int layout24 = 2131493052;

    public static int layout25 = 2131493053;

    public static int layout26 = 2131493056;

    public static int layout27 = 2131493057;
}
