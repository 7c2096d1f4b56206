/*
 * Holds the views of a constraint-layout row with an icon, title and subtitle, plus the
 * CallDetails and position variables that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import call.CallDetails;

public abstract class ConstrainedViewBinding extends ViewDataBinding {

   @NonNull public final ConstraintLayout container;
   @NonNull public final ImageView iconView;
   @NonNull public final TextView subtitleView;

   @NonNull public final TextView titleView;

   @Nullable
   protected CallDetails viewModel;

   @Nullable
   protected Integer position;

   /**
    * The argument order differs from the field order, and each assignment matches by name, so a
    * subclass must pass titleView before subtitleView and iconView last.
    */
   protected ConstrainedViewBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ConstraintLayout container, @NonNull final TextView titleView, @NonNull final TextView subtitleView, @NonNull final ImageView iconView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
   }
}
