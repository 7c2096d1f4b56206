/*
 * Holds a single static int, 0x7f0f0005, under upper half 0x7f0f.
 */
package app.resids;

public abstract class IntegerIds
{
    // Resource ids.
    public static int integerItemA = 0x7f0f0005;
}
