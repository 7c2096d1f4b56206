/*
 * Mutable static id under which ViewTreeOwnerKt stores the owner as a view tag.
 */
package app.restore;

public abstract class ViewTagIds {
   public static int viewTagId = 2131297332;
}
