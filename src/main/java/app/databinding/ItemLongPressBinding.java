/*
 * Carries only the ItemModel, long-click listener and selected index variables for an item layout
 * with no directly referenced views; the constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.ItemModel;

public abstract class ItemLongPressBinding extends ViewDataBinding {

   @Nullable
   protected ItemModel itemModel;

   @Nullable
   protected View.OnLongClickListener longClickListener;

   @Nullable
   protected Integer selectedIndex;

   protected ItemLongPressBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
