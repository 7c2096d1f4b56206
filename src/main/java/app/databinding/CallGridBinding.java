/*
 * Stores eleven views of a call grid layout as final fields once the base class is set up: a grid,
 * a timer, a group, two guidelines, a status text, a call-button holder, two avatars and an
 * overlay. The three protected variables, a CallGridViewModel, a CallControlsViewModel and a span
 * count, are neither written nor read in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.activities.voip.views.GridBoxLayout;
import voip.CallControlsViewModel;
import voip.CallGridViewModel;

public abstract class CallGridBinding extends ViewDataBinding {
  public final Chronometer callTimer;

  public final ConstraintLayout root;

  public final GridBoxLayout gridLayout;

  public final Group callGroup;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextView statusText;

  /**
   * Unlike the other fields, the call buttons arrive as a ViewStateHolder rather than a plain
   * view.
   */
  public final ViewStateHolder callButtons;

  public final ImageView leftAvatar;

  public final ImageView rightAvatar;

  public final View overlay;

  protected CallGridViewModel viewModel;

  protected CallControlsViewModel callItem;

  /**
   * This is a boxed Integer, so it holds null until something assigns it.
   */
  protected Integer spanCount;

  protected CallGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer callTimer, ConstraintLayout root, GridBoxLayout gridLayout, Group callGroup,
      Guideline startGuide, Guideline endGuide, TextView statusText, ViewStateHolder callButtons,
      ImageView leftAvatar, ImageView rightAvatar, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTimer = callTimer;
    this.root = root;
    this.gridLayout = gridLayout;
    this.callGroup = callGroup;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.statusText = statusText;
    this.callButtons = callButtons;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.overlay = overlay;
  }
}
