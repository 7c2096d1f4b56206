/*
 * Holds a single mutable public static int field, string1.
 */
package app.resources.ids;

public abstract class StringIds {
    public static int string1 = 2131755018;
}
