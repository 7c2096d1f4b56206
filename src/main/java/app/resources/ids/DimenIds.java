/*
 * Keeps sixty-eight named int values as public static, non-final fields of an abstract class, read
 * as DimenIds.dimenN. Because they are not compile-time constants, each read gets the current
 * value rather than an inlined copy, and none can be a switch case label. The values come in two
 * series that never overlap, and no value repeats.
 */
package app.resources.ids;

public abstract class DimenIds {
    /**
     * dimen1 through dimen26 rise in field order from 2131165804 to 2131165887, with small gaps
     * such as the step of 4 from dimen8 to dimen9.
     */
    public static int dimen1 = 2131165804;

    public static int dimen2 = 2131165805;

    public static int dimen3 = 2131165806;

    public static int dimen4 = 2131165807;

    public static int dimen5 = 2131165808;

    public static int dimen6 = 2131165809;

    public static int dimen7 = 2131165810;

    public static int dimen8 = 2131165811;

    public static int dimen9 = 2131165815;

    public static int dimen10 = 2131165816;

    public static int dimen11 = 2131165818;

    public static int dimen12 = 2131165819;

    public static int dimen13 = 2131165820;

    public static int dimen14 = 2131165821;

    public static int dimen15 = 2131165823;

    public static int dimen16 = 2131165824;

    public static int dimen17 = 2131165826;

    public static int dimen18 = 2131165864;

    public static int dimen19 = 2131165865;

    public static int dimen20 = 2131165867;

    public static int dimen21 = 2131165871;

    public static int dimen22 = 2131165872;

    public static int dimen23 = 2131165873;

    public static int dimen24 = 2131165885;

    public static int dimen25 = 2131165886;

    public static int dimen26 = 2131165887;

    /**
     * dimen27 drops to 2131165326, 561 below dimen26; from here to dimen58 the odd-numbered fields
     * carry the lower series and the even-numbered fields continue the higher one.
     */
    public static int dimen27 = 2131165326;

    public static int dimen28 = 2131165888;

    public static int dimen29 = 2131165336;

    public static int dimen30 = 2131165889;

    public static int dimen31 = 2131165351;

    public static int dimen32 = 2131165911;

    public static int dimen33 = 2131165352;

    public static int dimen34 = 2131165913;

    public static int dimen35 = 2131165355;

    public static int dimen36 = 2131165942;

    public static int dimen37 = 2131165357;

    public static int dimen38 = 2131165962;

    public static int dimen39 = 2131165358;

    public static int dimen40 = 2131165967;

    public static int dimen41 = 2131165411;

    public static int dimen42 = 2131165973;

    public static int dimen43 = 2131165412;

    public static int dimen44 = 2131165976;

    public static int dimen45 = 2131165415;

    public static int dimen46 = 2131165988;

    public static int dimen47 = 2131165416;

    public static int dimen48 = 2131165994;

    public static int dimen49 = 2131165417;

    public static int dimen50 = 2131166001;

    public static int dimen51 = 2131165420;

    public static int dimen52 = 2131166002;

    public static int dimen53 = 2131165424;

    public static int dimen54 = 2131166003;

    public static int dimen55 = 2131165426;

    public static int dimen56 = 2131166004;

    public static int dimen57 = 2131165476;

    public static int dimen58 = 2131166014;

    /**
     * dimen59 through dimen68 continue the lower series upward and end at 2131165803, one below
     * dimen1, so every lower value stays beneath every higher one.
     */
    public static int dimen59 = 2131165478;

    public static int dimen60 = 2131165480;

    public static int dimen61 = 2131165481;

    public static int dimen62 = 2131165574;

    public static int dimen63 = 2131165786;

    public static int dimen64 = 2131165787;

    public static int dimen65 = 2131165788;

    public static int dimen66 = 2131165794;

    public static int dimen67 = 2131165802;

    public static int dimen68 = 2131165803;
}
