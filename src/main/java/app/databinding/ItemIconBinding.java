/*
 * Holds an icon and a label for an item, plus the ItemModel, long-click listener and selectedIndex
 * variables that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.ItemModel;

public abstract class ItemIconBinding extends ViewDataBinding {

   @NonNull public final ImageView iconView;

   @NonNull public final TextView labelView;

   @Nullable
   protected ItemModel itemModel;

   @Nullable
   protected View.OnLongClickListener longClickListener;

   @Nullable
   protected Integer selectedIndex;

   /**
    * The icon is passed before the label, and both are annotated non-null, so a subclass must
    * supply both views.
    */
   protected ItemIconBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView iconView, @NonNull final TextView labelView) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
