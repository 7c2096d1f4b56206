/*
 * Static integer identifier for one layout resource, kept in a public field that is not final.
 */
package app.resourceids;

public abstract class LayoutIds {
    public static int mainLayout = 2130969592;

}
