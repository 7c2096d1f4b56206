/*
 * Holds two integer identifiers, each named after its own hex value.
 */
package app.resids;

public abstract class SecondaryResourceIds {
    public static int resId7f13000c = 0x7f13000c;
    public static int resId7f130472 = 0x7f130472;
}
