/*
 * Holds the buttons, timer text and divider of a call toolbar, plus the CallControlsViewModel and
 * statusIcon that a subclass binds to them. chatButton, flipCameraButton, moreButton and
 * shareButton are declared nullable, so code that uses them must check for null first, while the
 * other views are annotated non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.CallControlsViewModel;

public abstract class ToolbarControlsBinding extends ViewDataBinding {

   @NonNull public final ImageView backButton;
   @NonNull public final ImageView cameraButton;
   @Nullable public final ImageView chatButton;
   @NonNull public final ImageView closeButton;
   @NonNull public final ConstraintLayout controlsRoot;
   @NonNull public final View dividerView;
   @Nullable public final ImageView flipCameraButton;
   @NonNull public final ImageView hangupButton;
   @NonNull public final ImageView micButton;
   @Nullable public final ImageView moreButton;
   @NonNull public final ImageView muteButton;
   @NonNull public final ImageView recordButton;
   @NonNull public final ImageView screenButton;
   @Nullable public final ImageView shareButton;
   @NonNull public final ImageView speakerButton;
   @NonNull public final TextView timerText;

   /**
    * Protected and nullable, so a subclass reads the current model directly and must allow for
    * none being set.
    */
   @Nullable
   protected CallControlsViewModel controlsViewModel;

   @Nullable
   protected Integer statusIcon;

   /**
    * A subclass must pass the views in this parameter order, from dividerView and backButton
    * through closeButton and controlsRoot, which differs from the field order; each assignment
    * matches by name, so swapping two ImageView arguments would still compile but store the wrong
    * view in a field.
    */
   protected ToolbarControlsBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final View dividerView, @NonNull final ImageView backButton, @NonNull final ImageView micButton, @NonNull final ImageView cameraButton, @NonNull final ImageView speakerButton, @NonNull final ImageView hangupButton, @Nullable final ImageView flipCameraButton, @Nullable final ImageView chatButton, @Nullable final ImageView shareButton, @NonNull final ImageView recordButton, @NonNull final ImageView muteButton, @NonNull final ImageView screenButton, @Nullable final ImageView moreButton, @NonNull final TextView timerText, @NonNull final ImageView closeButton, @NonNull final ConstraintLayout controlsRoot) {
      super(bindingComponent, root, localFieldCount);
      this.dividerView = dividerView;
      this.backButton = backButton;
      this.micButton = micButton;
      this.cameraButton = cameraButton;
      this.speakerButton = speakerButton;
      this.hangupButton = hangupButton;
      this.flipCameraButton = flipCameraButton;
      this.chatButton = chatButton;
      this.shareButton = shareButton;
      this.recordButton = recordButton;
      this.muteButton = muteButton;
      this.screenButton = screenButton;
      this.moreButton = moreButton;
      this.timerText = timerText;
      this.closeButton = closeButton;
      this.controlsRoot = controlsRoot;
   }
}
