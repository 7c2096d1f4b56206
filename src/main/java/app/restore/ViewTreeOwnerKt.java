/*
 * Stores a SavedStateOwner on a view as a tag keyed by ViewTagIds.viewTagId; a null owner clears
 * the tag.
 */
package app.restore;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public abstract class ViewTreeOwnerKt {
   public static final void setViewTreeOwner(View view, SavedStateOwner owner) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(ViewTagIds.viewTagId, owner);
   }
}
