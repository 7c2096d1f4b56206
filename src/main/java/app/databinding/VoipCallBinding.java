/*
 * Binds a call screen to a CallItem and a CallControlsViewModel. Setters and observed-field
 * callbacks only set bits in dirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits under the lock, recomputes only the values whose inputs changed, and pushes
 * them into the views. It then runs the two included bindings and, once it exists, the stub's
 * binding. Clicks on the end-call button return through handleClick, which forwards them to the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.DimenIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import remoteconfig.ViewBindingAdapters;
import call.CallDetails;
import callback.OnClickListenerFactory;
import com.dravelin.app.activities.voip.views.RoundCornersTextureView;
import voip.CallControlsViewModel;
import voip.CallItem;

public class VoipCallBinding extends VoipCallBindingBase implements OnClickListenerFactory.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray viewIds;
  static {
    // layouts included at binding indices 7 and 8 of the root view
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes = includes;
    // Slot 0 is the root that holds the includes. Each layout name pairs with the slot and layout
    // id at the same array position, and 13 must equal the slot count given to mapBindings.
    includes.setIncludes(0, new String[]{"voip_ringing_contact","voip_buttons_outgoing"}, new int[]{7,8}, new int[]{LayoutIds.voip_ringing_contact,LayoutIds.voip_buttons_outgoing});
    viewIds = new SparseIntArray();
    // Views reached only by id are mapped to fixed slots so that mapBindings can place them in the
    // array.
    viewIds.put(ViewIds.overlay_view, 6);
    viewIds.put(ViewIds.state_holder_stub, 5);
    viewIds.put(ViewIds.progress_bar, 9);
    viewIds.put(ViewIds.status_text, 10);
    viewIds.put(ViewIds.call_chronometer, 11);
    viewIds.put(ViewIds.info_text, 12);
  }
  /**
   * Bits 0x1 to 0x40 come from observed slots 0 to 6, 0x80 from setCall, 0x100 from setCallStatus
   * and 0x200 from invalidateAll. The start value of -1 is replaced by 0x200 when the constructor
   * calls invalidateAll.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  /**
   * A single listener with id 1. It is attached to the end-call button on a full rebind and routed
   * back to handleClick.
   */
  private final android.view.View.OnClickListener clickListener;

  public VoipCallBinding(DataBindingComponent bindingComponent, View root) {
    // The private constructor casts each of the 13 slots to a fixed type, so slot order must match
    // the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, viewIds));
  }
  private VoipCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. Slot 5 is
    // wrapped in a ViewStubProxy because the stub may not be inflated yet.
    super(bindingComponent, root, 7
        , (ImageView) bindings[1], (CallState) bindings[8]
        , (CallOptions) bindings[7], (ImageView) bindings[2]
        , (RoundCornersTextureView) bindings[3], (Chronometer) bindings[11]
        , (TextView) bindings[10], (TextView) bindings[12]
        , (ProgressBar) bindings[9], new ViewStubProxy((ViewStub) bindings[5])
        , (ImageView) bindings[4], (View) bindings[6]
        );
    this.avatar.setTag(null);
    setContainedBinding(this.header);
    setContainedBinding(this.timer);
    this.muteIcon.setTag(null);
    this.videoView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateHolder.setContainingBinding(this);
    this.endCallButton.setTag(null);
    setRootTag(root);
    this.clickListener = new OnClickListenerFactory(this, 1);
    // Called last so that the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: 0x200 lies in every input mask that executeBindings
        // tests, so a full rebind covers any bits that were pending.
        dirtyFlags = 0x200L;
    }
    // The included bindings keep their own flags, so they must be invalidated separately.
    timer.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (timer.hasPendingBindings()) {
        return true;
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the included bindings observe their LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    timer.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateLiveDataRegistration calls: 0 is isVideoEnabled, 1 isVideoCall, 2
    // isRinging, 5 the call-details LiveData and 6 isOnHold. Slots 3 and 4 receive CallState and
    // CallOptions objects.
    switch (localFieldId) {
      case 0 :
        return onContactChanged((LiveData) object, fieldId);
      case 1 :
        return onRingingChanged((LiveData) object, fieldId);
      case 2 :
        return onTimerChanged((LiveData) object, fieldId);
      case 3 :
        return onCallStateChanged((CallState) object, fieldId);
      case 4 :
        return onCallOptionsChanged((CallOptions) object, fieldId);
      case 5 :
        return onCallDetailsChanged((LiveData) object, fieldId);
      case 6 :
        return onMutedChanged((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Every handler follows this shape: only fieldId 0 sets its bit, and returning true tells the
   * base class to schedule a rebind.
   */
  private boolean onContactChanged(LiveData Contact, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRingingChanged(LiveData Ringing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimerChanged(LiveData Timer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCallStateChanged(CallState CallState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onCallOptionsChanged(CallOptions CallOptions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onCallDetailsChanged(LiveData CallDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onMutedChanged(LiveData Muted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (15 == variableId) {
      setCall((CallItem) variable);
    }
    else if (31 == variableId) {
      setCallStatus((CallControlsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCall(CallItem Call) {
    this.call = Call;
    synchronized(this) {
        // Bit 0x80 lies in masks 0x2a4, 0x2a0 and 0x280. A new call therefore reruns the ringing,
        // image, timer and header steps, but not the video or hold steps.
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setCallStatus(CallControlsViewModel CallStatus) {
    this.callStatus = CallStatus;
    synchronized(this) {
        // Bit 0x100 lies in masks 0x343, 0x303, 0x340 and 0x300, so the video, hold, end-button
        // and header-status steps rerun.
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int id, View view) {
    // The click id is ignored, and with no view model set the click does nothing.
    CallControlsViewModel data = callStatus;
    if (data != null) {
      data.onEndCallClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are updated sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CallItem call = this.call;
    boolean callIsRinging = false;
    boolean callControlsIsVideoCall = false;
    boolean callControlsShowEndButton = false;
    CallDetails callDetails = null;
    CallControlsViewModel callStatus = this.callStatus;
    boolean callIsOnHold = false;
    LiveData callContact = null;
    int callRingingAvatarVisibility = 0;
    int callMuteIcon = 0;
    LiveData callStatusIsVideoCall = null;
    LiveData callStatusCallIsOnHold = null;
    int callRingingStateHolderVisibility = 0;
    int callControlsShowOverlay = 0;
    LiveData callStatusShowOverlay = null;
    LiveData callRinging = null;
    // Mask 0x2a4 covers a full rebind, a new call, new call details or a ringing change. A null
    // call, details or ringing value gives false through safeUnbox.
    if ((dirtyFlags & 0x2a4L) != 0) {
      callContact = call != null ? call.getCallDetails() : null;
      // Re-registering on every pass moves the observer to the current call's LiveData.
      updateLiveDataRegistration(5, callContact);
      callDetails = callContact != null ? (CallDetails) callContact.getValue() : null;
      callRinging = callDetails != null ? callDetails.isRinging() : null;
      updateLiveDataRegistration(2, callRinging);
      callIsRinging = ViewDataBinding.safeUnbox(callRinging != null ? (Boolean) callRinging.getValue() : null);
      if((dirtyFlags & 0x2a4L) != 0) {
        if(callIsRinging) {
                // These high bits only record which branch was taken; they live in the local copy
                // and never reach the field.
                dirtyFlags |= 0xa0000L;
        } else {
                dirtyFlags |= 0x50000L;
        }
      }
      // Ringing makes the avatar GONE (8) and the mute icon VISIBLE (0); not ringing does the
      // reverse.
      callRingingAvatarVisibility = callIsRinging ? 8 : 0;
      callMuteIcon = callIsRinging ? 0 : 8;
    }
    if ((dirtyFlags & 0x343L) != 0) {
      if ((dirtyFlags & 0x303L) != 0) {
        callStatusIsVideoCall = callStatus != null ? callStatus.isVideoCall() : null;
        updateLiveDataRegistration(1, callStatusIsVideoCall);
        callControlsIsVideoCall = ViewDataBinding.safeUnbox(callStatusIsVideoCall != null ? (Boolean) callStatusIsVideoCall.getValue() : null);
        if((dirtyFlags & 0x303L) != 0) {
          // Bit 0x8000 is set only for a video call, and it gates the isVideoEnabled read further
          // down.
          if(callControlsIsVideoCall) {
                  dirtyFlags |= 0x8000L;
          } else {
                  dirtyFlags |= 0x4000L;
          }
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {
        callStatusCallIsOnHold = callStatus != null ? callStatus.isOnHold() : null;
        updateLiveDataRegistration(6, callStatusCallIsOnHold);
        callIsOnHold = ViewDataBinding.safeUnbox(callStatusCallIsOnHold != null ? (Boolean) callStatusCallIsOnHold.getValue() : null);
        if((dirtyFlags & 0x340L) != 0) {
          if(callIsOnHold) {
                  dirtyFlags |= 0x800L;
          } else {
                  dirtyFlags |= 0x400L;
          }
        }
        // On hold the state holder is VISIBLE (0); otherwise it is GONE (8).
        callRingingStateHolderVisibility = callIsOnHold ? 0 : 8;
      }
    }
    // only evaluated when isVideoCall is true
    if ((dirtyFlags & 0x8000L) != 0) {
      if (callStatus != null) {
        callStatusShowOverlay = callStatus.isVideoEnabled();
      }
      // Slot 0 is re-registered only when this block runs.
      updateLiveDataRegistration(0, callStatusShowOverlay);
      callControlsShowEndButton = !ViewDataBinding.safeUnbox(callStatusShowOverlay != null ? (Boolean) callStatusShowOverlay.getValue() : null);
    }
    if ((dirtyFlags & 0x303L) != 0) {
      // visible only for a video call whose isVideoEnabled is false
      if (!callControlsIsVideoCall) {
        // Example: isVideoCall true and isVideoEnabled false gives true, so the button is VISIBLE
        // (0). isVideoCall false forces GONE (8) whatever isVideoEnabled holds.
        callControlsShowEndButton = false;
      }
      if((dirtyFlags & 0x303L) != 0) {
        if(callControlsShowEndButton) {
                dirtyFlags |= 0x2000L;
        } else {
                dirtyFlags |= 0x1000L;
        }
      }
      callControlsShowOverlay = callControlsShowEndButton ? 0 : 8;
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      // Mask 0x2a0 leaves out the ringing bit, so a ringing change alone does not touch the image
      // or the timer.
      ViewBindingAdapters.setCallImage(this.avatar, callDetails);
      this.timer.setCallDetails(callDetails);
    }
    if ((dirtyFlags & 0x2a4L) != 0) {
      this.avatar.setVisibility(callRingingAvatarVisibility);
      this.muteIcon.setVisibility(callMuteIcon);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.header.setCall(call);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.header.setCallStatus(callStatus);
      if (this.stateHolder.isInflated()) {
        this.stateHolder.getBinding().setVariable(31, callStatus);
      }
    }
    if ((dirtyFlags & 0x200L) != 0) {
      android.view.View view = this.videoView;
      // Runs only on a full rebind, because the radius comes from a dimension resource and the
      // listener never changes.
      ViewBindingAdapters.setCornerRadius(view, view.getResources().getDimension(DimenIds.corner_radius));
      this.endCallButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // Before inflation the visibility is set on the ViewStub itself; after inflation it goes to
      // the inflated binding as variable 80.
      if (!this.stateHolder.isInflated()) {
        this.stateHolder.getViewStub().setVisibility(callRingingStateHolderVisibility);
      }
      if (this.stateHolder.isInflated()) {
        this.stateHolder.getBinding().setVariable(80, callRingingStateHolderVisibility);
      }
    }
    if ((dirtyFlags & 0x303L) != 0) {
      this.endCallButton.setVisibility(callControlsShowOverlay);
    }
    // The included bindings run after this pass has handed them the new values, so they bind those
    // values in the same frame.
    executeBindingsOn(timer);
    executeBindingsOn(header);
    if (this.stateHolder.getBinding() != null) {
      executeBindingsOn(stateHolder.getBinding());
    }
  }
}
