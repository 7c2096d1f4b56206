/*
 * Holds a fragment container and two text views for a screen whose content comes from a
 * FragmentModel, plus two click listeners that a subclass applies. The three abstract setters are
 * the only way to supply these variables, so each implementation decides how and when they reach
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.recovery.FragmentModel;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

   @NonNull public final FragmentContainerView fragmentContainer;
   @NonNull public final TextView subtitleView;

   @NonNull public final TextView titleView;

   /**
    * Protected and nullable, so subclasses read it directly and must allow for no model being set.
    */
   @Nullable
   protected FragmentModel fragmentModel;

   @Nullable
   protected View.OnClickListener primaryClickListener;

   @Nullable
   protected View.OnClickListener secondaryClickListener;

   protected FragmentHostBinding2(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final TextView titleView, @NonNull final TextView subtitleView, @NonNull final FragmentContainerView fragmentContainer) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.fragmentContainer = fragmentContainer;
   }

   public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

   public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

   public abstract void setFragmentModel(@Nullable FragmentModel fragmentModel);
}
