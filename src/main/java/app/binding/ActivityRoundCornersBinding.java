/*
 * Declares the binding for a layout with a progress bar, a thumbnail, a title, a rounded-corner
 * texture view and an avatar. Each view is a final field assigned once in the constructor, next to
 * a protected contact view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import app.contact.ContactViewModel;

public abstract class ActivityRoundCornersBinding extends androidx.databinding.ViewDataBinding {
  public final ProgressBar progressBar;

  public final ImageView thumbnail;

  public final TextView titleText;

  public final RoundCornersTextureView textureView;

  public final ImageView avatar;

  /**
   * Protected, with no setter declared here, so only subclasses or code in the same package can
   * assign it.
   */
  protected ContactViewModel viewModel;

  protected ActivityRoundCornersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView thumbnail, TextView titleText,
      RoundCornersTextureView textureView, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.textureView = textureView;
    this.avatar = avatar;
  }
}
