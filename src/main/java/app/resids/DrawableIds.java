/*
 * Holds one hundred seven static ints under the shared upper half 0x7f08, in five series that the
 * declarations interleave. Within each series the values rise with the letter. Each series fills
 * its own value band, so all values are distinct. Sorted by value, the bands run: plain
 * drawableItem, then plain drawableItemUpper, then 0-suffixed drawableItem, then 0-suffixed
 * drawableItemUpper, then the three 1-suffixed drawableItem fields.
 */
package app.resids;

/**
 * The class is abstract and holds only static fields, so it cannot be instantiated directly; its
 * fields are reached through the class name.
 */
public abstract class DrawableIds
{
    // Resource ids.
    public static int drawableItemUpperA = 0x7f0800c2;
    /**
     * Each drawableItemUpper letter appears twice. The plain name falls in 0x7f0800c2 to
     * 0x7f080170 and the 0-suffixed partner in 0x7f08024f to 0x7f0802a0, so for UpperA the two
     * lower halves are 0x00c2 and 0x024f.
     */
    public static int drawableItemUpperA0 = 0x7f08024f;
    public static int drawableItemUpperB = 0x7f0800c3;
    public static int drawableItemUpperB0 = 0x7f080251;
    public static int drawableItemUpperC = 0x7f0800c4;
    public static int drawableItemUpperC0 = 0x7f080253;
    public static int drawableItemUpperD = 0x7f0800d1;
    public static int drawableItemUpperD0 = 0x7f080255;
    public static int drawableItemUpperE = 0x7f0800dc;
    public static int drawableItemUpperE0 = 0x7f080256;
    public static int drawableItemUpperF = 0x7f0800e0;
    public static int drawableItemUpperF0 = 0x7f08026c;
    public static int drawableItemUpperG = 0x7f0800e2;
    public static int drawableItemUpperG0 = 0x7f08026e;
    public static int drawableItemUpperH = 0x7f0800fc;
    public static int drawableItemUpperH0 = 0x7f080274;
    public static int drawableItemUpperI = 0x7f0800fd;
    public static int drawableItemUpperI0 = 0x7f080275;
    public static int drawableItemUpperJ = 0x7f080104;
    public static int drawableItemUpperJ0 = 0x7f08027b;
    public static int drawableItemUpperK = 0x7f080105;
    public static int drawableItemUpperK0 = 0x7f08027c;
    public static int drawableItemUpperL = 0x7f080106;
    public static int drawableItemUpperL0 = 0x7f08027d;
    public static int drawableItemUpperM = 0x7f08010f;
    public static int drawableItemUpperM0 = 0x7f08027e;
    public static int drawableItemUpperN = 0x7f080114;
    public static int drawableItemUpperN0 = 0x7f08027f;
    public static int drawableItemUpperO = 0x7f080115;
    public static int drawableItemUpperO0 = 0x7f080280;
    public static int drawableItemUpperP = 0x7f080118;
    public static int drawableItemUpperP0 = 0x7f080285;
    public static int drawableItemUpperQ = 0x7f08011a;
    public static int drawableItemUpperQ0 = 0x7f08028b;
    public static int drawableItemUpperR = 0x7f08011c;
    public static int drawableItemUpperR0 = 0x7f08028c;
    public static int drawableItemUpperS = 0x7f080123;
    public static int drawableItemUpperS0 = 0x7f08028d;
    public static int drawableItemUpperT = 0x7f080131;
    public static int drawableItemUpperT0 = 0x7f08028e;
    public static int drawableItemUpperU = 0x7f08014f;
    public static int drawableItemUpperU0 = 0x7f08028f;
    public static int drawableItemUpperV = 0x7f080150;
    public static int drawableItemUpperV0 = 0x7f080290;
    public static int drawableItemUpperW = 0x7f080160;
    public static int drawableItemUpperW0 = 0x7f080292;
    public static int drawableItemUpperX = 0x7f080161;
    public static int drawableItemUpperX0 = 0x7f08029e;
    public static int drawableItemUpperY = 0x7f080162;
    public static int drawableItemUpperY0 = 0x7f08029f;
    /**
     * drawableItemUpperZ at 0x7f080170 is the top of the plain Upper band; the next band up starts
     * at drawableItemA0, 0x7f080178.
     */
    public static int drawableItemUpperZ = 0x7f080170;
    public static int drawableItemUpperZ0 = 0x7f0802a0;
    /**
     * The lowercase letters repeat the pattern. drawableItemA, 0x7f08007a, is the smallest value
     * in the class, and the plain band ends at drawableItemZ, 0x7f0800c1, one below
     * drawableItemUpperA at 0x7f0800c2.
     */
    public static int drawableItemA = 0x7f08007a;
    public static int drawableItemA0 = 0x7f080178;
    /**
     * Only letters A, B and C carry a 1-suffixed field. These three, 0x7f0802a1, 0x7f0802c3 and
     * 0x7f0802d4, sit above every other value, starting one past drawableItemUpperZ0 at
     * 0x7f0802a0.
     */
    public static int drawableItemA1 = 0x7f0802a1;
    public static int drawableItemB = 0x7f08009f;
    public static int drawableItemB0 = 0x7f080182;
    public static int drawableItemB1 = 0x7f0802c3;
    public static int drawableItemC = 0x7f0800a2;
    public static int drawableItemC0 = 0x7f080185;
    public static int drawableItemC1 = 0x7f0802d4;
    /**
     * From D on, each letter has just a plain and a 0-suffixed field, and the 0-suffixed values
     * keep rising toward 0x7f08024d.
     */
    public static int drawableItemD = 0x7f0800a3;
    public static int drawableItemD0 = 0x7f080187;
    public static int drawableItemE = 0x7f0800a4;
    public static int drawableItemE0 = 0x7f080188;
    public static int drawableItemF = 0x7f0800a5;
    public static int drawableItemF0 = 0x7f080189;
    public static int drawableItemG = 0x7f0800a6;
    public static int drawableItemG0 = 0x7f08018a;
    public static int drawableItemH = 0x7f0800a7;
    public static int drawableItemH0 = 0x7f08018b;
    public static int drawableItemI = 0x7f0800a8;
    public static int drawableItemI0 = 0x7f08018c;
    public static int drawableItemJ = 0x7f0800a9;
    public static int drawableItemJ0 = 0x7f08018f;
    public static int drawableItemK = 0x7f0800aa;
    public static int drawableItemK0 = 0x7f0801ba;
    public static int drawableItemL = 0x7f0800ac;
    public static int drawableItemL0 = 0x7f08021e;
    public static int drawableItemM = 0x7f0800ad;
    public static int drawableItemM0 = 0x7f080221;
    public static int drawableItemN = 0x7f0800ae;
    public static int drawableItemN0 = 0x7f08023a;
    public static int drawableItemO = 0x7f0800b0;
    public static int drawableItemO0 = 0x7f08023b;
    public static int drawableItemP = 0x7f0800b5;
    public static int drawableItemP0 = 0x7f08023c;
    public static int drawableItemQ = 0x7f0800b6;
    public static int drawableItemQ0 = 0x7f08023d;
    public static int drawableItemR = 0x7f0800b7;
    public static int drawableItemR0 = 0x7f08023e;
    public static int drawableItemS = 0x7f0800b8;
    public static int drawableItemS0 = 0x7f08023f;
    public static int drawableItemT = 0x7f0800b9;
    public static int drawableItemT0 = 0x7f080240;
    public static int drawableItemU = 0x7f0800ba;
    public static int drawableItemU0 = 0x7f080241;
    public static int drawableItemV = 0x7f0800bb;
    public static int drawableItemV0 = 0x7f080245;
    public static int drawableItemW = 0x7f0800bc;
    public static int drawableItemW0 = 0x7f080247;
    public static int drawableItemX = 0x7f0800bd;
    public static int drawableItemX0 = 0x7f080249;
    public static int drawableItemY = 0x7f0800be;
    public static int drawableItemY0 = 0x7f08024b;
    public static int drawableItemZ = 0x7f0800c1;
    /**
     * drawableItemZ0, 0x7f08024d, closes the 0-suffixed lowercase band just under
     * drawableItemUpperA0 at 0x7f08024f. A new field must take a value not already listed, since
     * two equal ints cannot be told apart.
     */
    public static int drawableItemZ0 = 0x7f08024d;
}
