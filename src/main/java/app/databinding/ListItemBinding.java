/*
 * Holds the views of a list row, such as avatar, status and action icons, date and duration text
 * and three barriers, plus the row model, row state, checked state, listeners and selected index
 * that a subclass binds. Each variable is supplied through its own abstract setter, so each
 * implementation decides how changes reach the views. The name, subtitle, badge and checkbox views
 * are nullable and need a null check before use.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import items.RowModel;
import rows.RowState;

public abstract class ListItemBinding extends ViewDataBinding {

   @NonNull public final ImageView actionIcon;
   @NonNull public final ImageView avatarView;
   @NonNull public final Barrier bottomBarrier;
   @Nullable public final ImageView badgeIcon;
   @NonNull public final ImageView chevronIcon;
   @NonNull public final TextView dateText;
   @NonNull public final TextView durationText;
   @NonNull public final Barrier middleBarrier;
   @Nullable public final TextView nameView;
   @NonNull public final ImageView pinIcon;
   @Nullable public final CheckBox selectBox;
   @NonNull public final ImageView statusIcon;
   @Nullable public final TextView subtitleView;
   @NonNull public final Barrier topBarrier;

   @Nullable
   protected RowModel rowModel;

   @Nullable
   protected RowState rowState;

   /**
    * A Boolean rather than a boolean, so null is a third state apart from true and false.
    */
   @Nullable
   protected Boolean checkedState;

   @Nullable
   protected View.OnLongClickListener longClickListener;

   @Nullable
   protected Integer selectedIndex;

   @Nullable
   protected View.OnClickListener clickListener;

   /**
    * The constructor takes the views in a different order from the fields, starting with
    * avatarView and nameView and ending with dateText and durationText; the three Barrier
    * arguments and several ImageView arguments share a type, so a swapped order would compile and
    * assign the wrong view.
    */
   protected ListItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView avatarView, @Nullable final TextView nameView, @NonNull final Barrier topBarrier, @NonNull final Barrier middleBarrier, @NonNull final Barrier bottomBarrier, @NonNull final ImageView statusIcon, @NonNull final ImageView actionIcon, @NonNull final ImageView pinIcon, @Nullable final TextView subtitleView, @NonNull final ImageView chevronIcon, @Nullable final ImageView badgeIcon, @Nullable final CheckBox selectBox, @NonNull final TextView dateText, @NonNull final TextView durationText) {
      super(bindingComponent, root, localFieldCount);
      this.avatarView = avatarView;
      this.nameView = nameView;
      this.topBarrier = topBarrier;
      this.middleBarrier = middleBarrier;
      this.bottomBarrier = bottomBarrier;
      this.statusIcon = statusIcon;
      this.actionIcon = actionIcon;
      this.pinIcon = pinIcon;
      this.subtitleView = subtitleView;
      this.chevronIcon = chevronIcon;
      this.badgeIcon = badgeIcon;
      this.selectBox = selectBox;
      this.dateText = dateText;
      this.durationText = durationText;
   }

   /**
    * Both click and long-click listeners are nullable, so an implementation can be given null for
    * either.
    */
   public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

   public abstract void setRowModel(@Nullable RowModel rowModel);

   public abstract void setCheckedState(@Nullable Boolean checkedState);

   public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

   public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

   public abstract void setRowState(@Nullable RowState rowState);
}
