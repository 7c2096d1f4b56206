/*
 * Keeps fifty-nine named int values as public static fields of an abstract class with no methods,
 * so code reads them as AttrIds.attrN and the class cannot be instantiated directly. The fields
 * are not final, so they are not compile-time constants: callers never get inlined copies, every
 * read sees the field's current value, and none can serve as a switch case label.
 */
package app.resources.ids;

public abstract class AttrIds {
    /**
     * attr1 through attr26 rise with the field number, from 2130969395 to 2130969730.
     */
    public static int attr1 = 2130969395;

    public static int attr2 = 2130969396;

    public static int attr3 = 2130969403;

    public static int attr4 = 2130969417;

    public static int attr5 = 2130969418;

    public static int attr6 = 2130969419;

    public static int attr7 = 2130969455;

    public static int attr8 = 2130969456;

    public static int attr9 = 2130969459;

    public static int attr10 = 2130969460;

    public static int attr11 = 2130969462;

    public static int attr12 = 2130969464;

    public static int attr13 = 2130969465;

    public static int attr14 = 2130969466;

    public static int attr15 = 2130969471;

    public static int attr16 = 2130969472;

    public static int attr17 = 2130969474;

    public static int attr18 = 2130969477;

    public static int attr19 = 2130969506;

    public static int attr20 = 2130969582;

    public static int attr21 = 2130969665;

    public static int attr22 = 2130969666;

    public static int attr23 = 2130969667;

    public static int attr24 = 2130969701;

    public static int attr25 = 2130969702;

    public static int attr26 = 2130969730;

    /**
     * attr27 is 2130968625, 1105 below attr26, and through attr40 the fields alternate between
     * this lower run and the higher one, so a larger field number does not imply a larger value.
     */
    public static int attr27 = 2130968625;

    public static int attr28 = 2130969757;

    public static int attr29 = 2130968651;

    public static int attr30 = 2130969773;

    public static int attr31 = 2130968680;

    public static int attr32 = 2130969791;

    public static int attr33 = 2130968716;

    public static int attr34 = 2130969804;

    public static int attr35 = 2130968718;

    public static int attr36 = 2130969821;

    public static int attr37 = 2130968771;

    public static int attr38 = 2130969832;

    public static int attr39 = 2130968787;

    public static int attr40 = 2130969876;

    /**
     * From attr41 on, the values rise again in field order, and no value repeats anywhere in this
     * class.
     */
    public static int attr41 = 2130968802;

    public static int attr42 = 2130968805;

    public static int attr43 = 2130968842;

    public static int attr44 = 2130968843;

    public static int attr45 = 2130968845;

    public static int attr46 = 2130968861;

    public static int attr47 = 2130968870;

    public static int attr48 = 2130968877;

    public static int attr49 = 2130968883;

    public static int attr50 = 2130969028;

    public static int attr51 = 2130969030;

    public static int attr52 = 2130969031;

    public static int attr53 = 2130969032;

    public static int attr54 = 2130969036;

    public static int attr55 = 2130969205;

    public static int attr56 = 2130969206;

    public static int attr57 = 2130969376;

    public static int attr58 = 2130969381;

    public static int attr59 = 2130969382;
}
