/*
 * Static integer identifier for one view, kept in a public field that is not final.
 */
package app.resourceids;

public abstract class ViewIds {
    public static int contentViewId = 2131296822;

}
