/*
 * Keeps fifty-eight named int values as public static, non-final fields of an abstract class, read
 * as ViewIds.viewN. Since they are not constants, each read returns the current value and none can
 * be a switch case label. Field order and value order agree only within the stretches noted below,
 * and no value repeats.
 */
package app.resources.ids;

public abstract class ViewIds {
    /**
     * view1 through view26 rise in field order from 2131296899 to 2131297292.
     */
    public static int view1 = 2131296899;

    public static int view2 = 2131296900;

    public static int view3 = 2131296917;

    public static int view4 = 2131296919;

    public static int view5 = 2131296920;

    public static int view6 = 2131296921;

    public static int view7 = 2131296922;

    public static int view8 = 2131296926;

    public static int view9 = 2131296927;

    public static int view10 = 2131296928;

    public static int view11 = 2131296929;

    public static int view12 = 2131296930;

    public static int view13 = 2131296931;

    public static int view14 = 2131296934;

    public static int view15 = 2131296941;

    public static int view16 = 2131296943;

    public static int view17 = 2131296944;

    public static int view18 = 2131296947;

    public static int view19 = 2131297107;

    public static int view20 = 2131297142;

    public static int view21 = 2131297198;

    public static int view22 = 2131297199;

    public static int view23 = 2131297288;

    public static int view24 = 2131297289;

    public static int view25 = 2131297291;

    public static int view26 = 2131297292;

    /**
     * view27 falls to 2131296524; through view38 the odd-numbered fields take this lower series
     * and the even-numbered ones continue the higher run.
     */
    public static int view27 = 2131296524;

    public static int view28 = 2131297293;

    public static int view29 = 2131296550;

    public static int view30 = 2131297294;

    public static int view31 = 2131296553;

    public static int view32 = 2131297295;

    public static int view33 = 2131296588;

    public static int view34 = 2131297296;

    public static int view35 = 2131296607;

    public static int view36 = 2131297315;

    public static int view37 = 2131296630;

    public static int view38 = 2131297328;

    /**
     * view39 through view58 rise within the lower series and end at 2131296898, one below view1,
     * so the two series do not overlap.
     */
    public static int view39 = 2131296632;

    public static int view40 = 2131296633;

    public static int view41 = 2131296757;

    public static int view42 = 2131296782;

    public static int view43 = 2131296817;

    public static int view44 = 2131296883;

    public static int view45 = 2131296884;

    public static int view46 = 2131296885;

    public static int view47 = 2131296886;

    public static int view48 = 2131296887;

    public static int view49 = 2131296888;

    public static int view50 = 2131296889;

    public static int view51 = 2131296890;

    public static int view52 = 2131296891;

    public static int view53 = 2131296892;

    public static int view54 = 2131296893;

    public static int view55 = 2131296894;

    public static int view56 = 2131296895;

    public static int view57 = 2131296897;

    public static int view58 = 2131296898;
}
