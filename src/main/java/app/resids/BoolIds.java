/*
 * Holds nine static ints, 0x7f100000 through 0x7f100008. They rise by one in declaration order and
 * share the upper half 0x7f10, so no two are equal.
 */
package app.resids;

public abstract class BoolIds
{
    // Resource ids.
    public static int boolItemA = 0x7f100000;
    public static int boolItemB = 0x7f100001;
    public static int boolItemC = 0x7f100002;
    public static int boolItemD = 0x7f100003;
    public static int boolItemE = 0x7f100004;
    public static int boolItemF = 0x7f100005;
    public static int boolItemG = 0x7f100006;
    public static int boolItemH = 0x7f100007;
    public static int boolItemI = 0x7f100008;
}
