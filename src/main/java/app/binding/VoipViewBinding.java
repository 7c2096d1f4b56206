/*
 * Abstract binding base that only stores a layout's views, handed in by a subclass constructor, as
 * public final fields, and declares abstract setters for four variables kept in protected fields.
 * It has no binding logic of its own: a subclass supplies the views, implements the setters and
 * performs any view updates.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import voip.CallControlsViewModel;
import voip.CallPresenter;
import voip.CallViewModel;
import voip.ListViewModel;

public abstract class VoipViewBinding extends ViewDataBinding {

  /**
   * These four variables are written only by subclasses through the abstract setters, and this
   * class never reads them.
   */
  protected CallPresenter callInfo;

  protected CallViewModel playerState;

  protected CallControlsViewModel roomState;

  protected ListViewModel callControls;

  /**
   * Views are public so callers reach them directly, and final so each binding keeps the views it
   * was built with.
   */
  public final Chronometer timer;
  public final ImageView avatar;

  public final View divider;

  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final ConstraintLayout rootLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleView;

  public final TimerView headerView;

  public final Group groupView;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final RoundCornersTextureView videoView;

  public final ImageView thumbnail;

  public final View overlay;

  public final ControlView controlView;

  public final ImageView icon;

  public final TextView subtitleView;

  public final TextView statusView;

  public final RoundCornersTextureView localVideoView;

  public final CallStatusBar headerBinding;

  /**
   * These five fields wrap view stubs, whose views exist only after the stub is inflated, so code
   * using them has to allow for an uninflated stub.
   */
  public final ViewStubProxy firstStub;

  public final ViewStubProxy secondStub;

  public final ViewStubProxy thirdStub;

  public final ViewStubProxy fourthStub;

  public final ViewStubProxy fifthStub;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final View spacer;

  protected VoipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer timer, ImageView avatar, View divider, Barrier topBarrier,
      Barrier bottomBarrier, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout,
      TextView titleView, TimerView headerView, Group groupView,
      Guideline startGuide, Guideline endGuide, RoundCornersTextureView videoView,
      ImageView thumbnail, View overlay, ControlView controlView,
      ImageView icon, TextView subtitleView, TextView statusView,
      RoundCornersTextureView localVideoView, CallStatusBar headerBinding,
      ViewStubProxy firstStub, ViewStubProxy secondStub, ViewStubProxy thirdStub,
      ViewStubProxy fourthStub, ViewStubProxy fifthStub,
      ImageView leftIcon, ImageView rightIcon, View spacer) {
    // _localFieldCount tells the base how many observable fields the subclass will register; the
    // views are stored exactly as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.timer = timer;
    this.avatar = avatar;
    this.divider = divider;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleView = titleView;
    this.headerView = headerView;
    this.groupView = groupView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.videoView = videoView;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
    this.controlView = controlView;
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.localVideoView = localVideoView;
    this.headerBinding = headerBinding;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.thirdStub = thirdStub;
    this.fourthStub = fourthStub;
    this.fifthStub = fifthStub;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.spacer = spacer;
  }

  /**
   * These setters are the only entry points for the four variables, and each subclass decides
   * whether a call schedules a rebind.
   */
  public abstract void setPlayerState(CallViewModel playerState);

  public abstract void setRoomState(CallControlsViewModel roomState);

  public abstract void setCallInfo(CallPresenter callInfo);

  public abstract void setCallControls(ListViewModel callControls);

}
