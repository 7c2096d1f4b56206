/*
 * Groups attribute identifier arrays with index fields that locate single entries inside them.
 * Each index field equals its identifier's position in the array that starts with the same group's
 * first identifier, so attrIds7f040035[indexOfAttr7f040197] yields 0x7f040197.
 */
package app.resids;

public abstract class StyleableResourceIds {
    // Positions of single attributes within the attribute arrays below.
    public static int indexOfAttr7f040035 = 0;
    public static int indexOfAttr7f040197 = 1;
    public static int indexOfAttr7f0403ef = 2;
    public static int indexOfAttr7f0401a4 = 0;
    public static int indexOfAttr7f0401a5 = 1;
    public static int indexOfAttr7f0401a6 = 2;
    /**
     * Index 3 of attrIds7f0401a4, which holds 0x7f040279, has no index field, so the values jump
     * from 2 to 4.
     */
    public static int indexOfAttr7f04040c = 4;
    public static int indexOfAttr7f040418 = 5;
    public static int indexOfAttr7f040419 = 6;
    public static int indexOfAttr7f04034d = 0;
    public static int indexOfAttr7f0403e0 = 1;
    public static int indexOfAttr7f0403e1 = 2;
    public static int indexOfAttr7f0403e7 = 3;

    /**
     * No index field points into this array, so its entries are reached by position alone.
     */
    public static int[] attrIds7f040002 = { 0x7f040002, 0x7f040003, 0x7f040004,
        0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059,
        0x7f0400ab, 0x7f040126, 0x7f040182, 0x7f040183, 0x7f04019a,
        0x7f0401ab, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6,
        0x7f0401b8, 0x7f0402ff, 0x7f040300, 0x7f0403e2, 0x7f0403e3,
        0x7f0403e4, 0x7f040414, 0x7f040545, 0x7f040546, 0x7f040547,
        0x7f040548, 0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c,
        0x7f04054d, 0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551,
        0x7f040552, 0x7f040553, 0x7f040554 };
    public static int[] attrIds7f040035 = { 0x7f040035, 0x7f040197, 0x7f0403ef };
    public static int[] attrIds7f0401a4 = { 0x7f0401a4, 0x7f0401a5, 0x7f0401a6,
        0x7f040279, 0x7f04040c, 0x7f040418, 0x7f040419 };
    /**
     * As with the first array, no index field points into this one.
     */
    public static int[] attrIds7f0400c4 = { 0x7f0400c4, 0x7f04024f, 0x7f040264,
        0x7f040314, 0x7f040315, 0x7f040476, 0x7f040502, 0x7f04053a };
    /**
     * The fifth entry, 0x7f040413, sits at index 4 without an index field.
     */
    public static int[] attrIds7f04034d = { 0x7f04034d, 0x7f0403e0, 0x7f0403e1,
        0x7f0403e7, 0x7f040413 };
}
