/*
 * Abstract base for a call screen binding. It holds the layout's views as public final fields, and
 * keeps the bound CallItem and CallControlsViewModel in protected fields that subclasses fill
 * through setCall and setCallStatus. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores the views it is given, without touching any of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import callmodels.CallControlsViewModel;
import callmodels.CallItem;

public abstract class CallBinding extends ViewDataBinding {

  protected CallItem mCall;

  protected CallControlsViewModel mCallStatus;

  public final ImageView avatar;

  public final CallState header;

  public final CallOptions timer;

  public final ImageView muteIcon;

  public final RoundCornersTextureView videoView;

  public final Chronometer duration;

  public final TextView nameView;

  public final TextView statusView;

  public final ProgressBar progress;

  /**
   * A ViewStubProxy: the view behind it exists only after the stub has been inflated.
   */
  public final ViewStubProxy stateHolder;

  public final ImageView endCallButton;

  public final View controls;

  protected CallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CallState header, CallOptions timer, ImageView muteIcon,
      RoundCornersTextureView videoView, Chronometer duration, TextView nameView,
      TextView statusView, ProgressBar progress, ViewStubProxy stateHolder, ImageView endCallButton,
      View controls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.header = header;
    this.timer = timer;
    this.muteIcon = muteIcon;
    this.videoView = videoView;
    this.duration = duration;
    this.nameView = nameView;
    this.statusView = statusView;
    this.progress = progress;
    this.stateHolder = stateHolder;
    this.endCallButton = endCallButton;
    this.controls = controls;
  }

  public abstract void setCall(CallItem call);

  public abstract void setCallStatus(CallControlsViewModel callStatus);

}
