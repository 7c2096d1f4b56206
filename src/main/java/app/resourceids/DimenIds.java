/*
 * Static integer identifiers for dimension resources, kept in public fields that are not final, so
 * any code can reassign them.
 */
package app.resourceids;

public abstract class DimenIds {
    public static int cornerRadius = 2131165393;
    public static int iconPadding = 2131165392;
    public static int iconSize = 2131165391;
    public static int spacingLarge = 2131165379;
    public static int spacingMedium = 2131165378;
    public static int spacingSmall = 2131165377;
}
