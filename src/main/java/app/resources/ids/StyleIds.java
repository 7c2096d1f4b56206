/*
 * Keeps forty-nine named int values as public static, non-final fields of an abstract class, read
 * as StyleIds.styleN. As non-constants, they are read fresh each time and cannot be switch case
 * labels. The values form two rising runs that do not overlap, and no value repeats.
 */
package app.resources.ids;

public abstract class StyleIds {
    /**
     * style1 through style23 rise in field order from 2131887061 to 2131887259; the widest step is
     * the 107 from style22 to style23.
     */
    public static int style1 = 2131887061;

    public static int style2 = 2131887064;

    public static int style3 = 2131887065;

    public static int style4 = 2131887066;

    public static int style5 = 2131887067;

    public static int style6 = 2131887068;

    public static int style7 = 2131887069;

    public static int style8 = 2131887070;

    public static int style9 = 2131887071;

    public static int style10 = 2131887073;

    public static int style11 = 2131887074;

    public static int style12 = 2131887075;

    public static int style13 = 2131887082;

    public static int style14 = 2131887086;

    public static int style15 = 2131887087;

    public static int style16 = 2131887088;

    public static int style17 = 2131887089;

    public static int style18 = 2131887090;

    public static int style19 = 2131887091;

    public static int style20 = 2131887092;

    public static int style21 = 2131887093;

    public static int style22 = 2131887152;

    public static int style23 = 2131887259;

    /**
     * style24 restarts at 2131886308, the smallest value here, and style24 through style49 rise to
     * 2131887060, one below style1.
     */
    public static int style24 = 2131886308;

    public static int style25 = 2131886417;

    public static int style26 = 2131886418;

    public static int style27 = 2131886419;

    public static int style28 = 2131886559;

    public static int style29 = 2131886926;

    public static int style30 = 2131886928;

    public static int style31 = 2131886947;

    public static int style32 = 2131886960;

    public static int style33 = 2131886978;

    public static int style34 = 2131886979;

    public static int style35 = 2131886980;

    public static int style36 = 2131886981;

    public static int style37 = 2131886982;

    public static int style38 = 2131886992;

    public static int style39 = 2131886993;

    public static int style40 = 2131886994;

    public static int style41 = 2131886997;

    public static int style42 = 2131887042;

    public static int style43 = 2131887051;

    public static int style44 = 2131887052;

    public static int style45 = 2131887053;

    public static int style46 = 2131887054;

    public static int style47 = 2131887055;

    public static int style48 = 2131887056;

    public static int style49 = 2131887060;
}
