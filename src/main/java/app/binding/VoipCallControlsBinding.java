/*
 * Connects a call layout to four bound objects (a CallViewModel, a CallControlsViewModel, a
 * ListViewModel and a CallPresenter) and turns their LiveData values into view visibility, enabled
 * and selected states, text, sizes, margins and a background color. Each setter call or LiveData
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, recomputes only the values whose inputs changed, applies them to the
 * views, and then runs the three included bindings and any inflated view-stub bindings. Clicks on
 * six views go through ClickCallback ids into onClick, which calls back into the presenter or into
 * the current CallState.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback.ClickCallback;
import app.linkify.BindingAdapters;
import app.model.CallState;
import app.viewmodel.CallControlsViewModel;
import app.viewmodel.CallPresenter;
import app.viewmodel.CallViewModel;
import app.viewmodel.ListViewModel;

import com.dravelin.app.R;
import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import org.linphone.core.Friend;

/**
 * Extends VoipViewBinding, whose fields hold the views, the included bindings and the stub proxies
 * handed to its constructor. It also acts as the ClickCallback handler, so each of the six
 * listeners built in the constructor reports to onClick with its own source id.
 */
public class VoipCallControlsBinding extends VoipViewBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Sizes the include table at 29 slots, the same count later passed to mapBindings. Slot 1
        // is the ConstraintLayout that hosts the three included layouts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // Places the three included layouts in slots 21, 22 and 23. The private constructor casts
        // them to HeaderBinding, PlayerControlsBinding and TimerView, which are then used as
        // remoteRecording, buttons and buttonsExtra.
        includedLayouts.setIncludes(1,
            new String[] {"voip_remote_recording", "voip_buttons", "voip_buttons_extra"},
            new int[] {21, 22, 23},
            new int[] {R.layout.voip_remote_recording,
                    R.layout.voip_buttons,
                    R.layout.voip_buttons_extra});
        // Maps view ids to slots for views that carry no binding expression of their own: five
        // ViewStubs (15, 16, 17, 19, 20), two guidelines (24, 25), the call timer (26) and two
        // barriers (27, 28).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.overlay_stub, 15);
        viewsWithIds.put(R.id.remotely_paused_stub, 16);
        viewsWithIds.put(R.id.paused_stub, 17);
        viewsWithIds.put(R.id.list_stub, 19);
        viewsWithIds.put(R.id.panel_stub, 20);
        viewsWithIds.put(R.id.guideline_top, 24);
        viewsWithIds.put(R.id.guideline_bottom, 25);
        viewsWithIds.put(R.id.call_timer, 26);
        viewsWithIds.put(R.id.barrier_end, 27);
        viewsWithIds.put(R.id.barrier_start, 28);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Local observable slot n sets bit 1<<n of mDirtyFlags. The four setters use bits 24 to 27 and
     * invalidateAll uses bit 28. executeBindings also sets higher "branch" bits, but only in its
     * local copies. The mDirtyFlags_1 field is reset to zero by invalidateAll and by
     * executeBindings. The all-ones start values are replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // OnClickListeners for the handlers
    private final View.OnClickListener clickCallback1;
    /**
     * Source ids as wired in the first executeBindings pass: 1 local preview, 2 record button, 3
     * extra button, 4 pause button, 5 switch-camera button, 6 menu scrim. The ids must stay in
     * step with the cases of onClick.
     */
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;


    /**
     * mapBindings walks the inflated root once and collects the tagged or id-mapped views and the
     * included bindings into a 29-slot array indexed by slot. The private constructor unpacks that
     * array.
     */
    public VoipCallControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
    }
    private VoipCallControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 24 as the number of observable local slots, matching ids 0 to 23 dispatched by
        // onFieldChange. The casts assume the layout puts each view type at its slot; a mismatch
        // fails construction with ClassCastException.
        super(bindingComponent, root, 24
            , (Chronometer) bindings[26]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            , (Barrier) bindings[28]
            , (Barrier) bindings[27]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[8]
            , (TimerView) bindings[23]
            , (Group) bindings[3]
            , (Guideline) bindings[25]
            , (Guideline) bindings[24]
            , (RoundCornersTextureView) bindings[13]
            , (ImageView) bindings[12]
            , (View) bindings[18]
            , (PlayerControlsBinding) bindings[22]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RoundCornersTextureView) bindings[9]
            , (HeaderBinding) bindings[21]
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[16])
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (View) bindings[2]);
        // Clears the tags that marked these views for mapBindings, so their tag slots are free
        // once the binding has located them.
        this.avatarImage.setTag( null);
        this.topSpacer.setTag( null);
        this.callLayout.setTag( null);
        this.coordinator.setTag( null);
        this.titleLabel.setTag( null);
        // Registers the included binding as a child of this one. The three includes are also
        // polled in hasPendingBindings and executed at the end of executeBindings.
        this.setContainedBinding(buttonsExtra);
        this.controlsGroup.setTag( null);
        this.remoteVideo.setTag( null);
        this.pauseButton.setTag( null);
        this.menuScrim.setTag( null);
        this.setContainedBinding(buttons);
        this.recordButton.setTag( null);
        this.statusLabel.setTag( null);
        this.titlePrefixLabel.setTag( null);
        this.localPreview.setTag( null);
        this.setContainedBinding(remoteRecording);
        // Each stub proxy is given this binding as its parent. Once the stub inflates, the binding
        // it produces can then be reached through getBinding and is driven from executeBindings.
        this.overlayStub.setContainingBinding(this);
        this.listStub.setContainingBinding(this);
        this.panelStub.setContainingBinding(this);
        this.pausedStub.setContainingBinding(this);
        this.remotelyPausedStub.setContainingBinding(this);
        this.switchCameraButton.setTag( null);
        this.extraButton.setTag( null);
        this.headerSpacer.setTag( null);
        // Tags the root view with this binding, so code that holds only the root can look the
        // binding up.
        this.setRootTag(root);
        // OnClickListeners for the handlers
        this.clickCallback1 = new ClickCallback(this, 1);
        this.clickCallback5 = new ClickCallback(this, 5);
        this.clickCallback4 = new ClickCallback(this, 4);
        this.clickCallback6 = new ClickCallback(this, 6);
        this.clickCallback2 = new ClickCallback(this, 2);
        this.clickCallback3 = new ClickCallback(this, 3);
        // Marks everything dirty and schedules the first bind. It must run last, because that pass
        // reads every view field and listener assigned above.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that the setters and change handlers take.
        // Included bindings are asked afterwards, outside the lock. Pending work in either place
        // makes the result true.
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                if (this.mDirtyFlags_1 != 0) {
                    return true;
                }
        }
        if (this.remoteRecording.hasPendingBindings()) {
            return true;
        }
        if (this.buttons.hasPendingBindings()) {
            return true;
        }
        if (this.buttonsExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 28 alone forces a full rebind: every top-level mask tested in executeBindings
            // contains it. It also gates the wiring of the click listeners and the buttonsExtra
            // visibility.
            this.mDirtyFlags = 0x10000000L;
            this.mDirtyFlags_1 = 0L;
        }
        // Included bindings are invalidated as well, so they recompute on their next pass even
        // when none of their variables changes.
        this.remoteRecording.invalidateAll();
        this.buttons.invalidateAll();
        this.buttonsExtra.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot n is mapped to a handler that sets bit 1<<n. For example, a change on slot
        // 14, the remotely-paused LiveData, sets 0x4000, which the first group of executeBindings
        // tests. An id outside 0 to 23 falls through and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return this.onChangeCallInfoMenuOpen((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return this.onChangeCallInfoCompact((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return this.onChangeCallInfoCameraEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return this.onChangeCallStateStatusText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return this.onChangeCallInfoOverlayVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return this.onChangeCallStatePaused((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return this.onChangeCallInfoPictureInPicture((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return this.onChangeCallStateRecording((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return this.onChangeCallInfoExtraButtonVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return this.onChangePlayerStateCallState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return this.onChangeCallInfoFullScreen((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return this.onChangeCallInfoCanSwitchCamera((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return this.onChangeCallInfoListVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return this.onChangeCallStateCanBePaused((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return this.onChangeCallStateRemotelyPaused((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return this.onChangeRemoteRecording((HeaderBinding) object, fieldId);
            case 16 :
                return this.onChangeCallInfoExtraButtonsTranslation((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return this.onChangeButtons((PlayerControlsBinding) object, fieldId);
            case 18 :
                return this.onChangeCallInfoVideoEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return this.onChangeCallStateRemotelyRecorded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return this.onChangeButtonsExtra((TimerView) object, fieldId);
            case 21 :
                return this.onChangeCallStateContact((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return this.onChangeCallStateDisplayName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 23 :
                return this.onChangeCallInfoPanelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallInfoMenuOpen(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        // LiveData changes arrive with field id 0. Only that id marks the bit and returns true,
        // which tells the base binding to schedule a rebind. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 15, 17 and 20 hold included bindings rather than LiveData. Their handlers follow the
     * same pattern, with bits 0x8000, 0x20000 and 0x100000.
     */
    private boolean onChangeButtons(PlayerControlsBinding Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoCanSwitchCamera(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsExtra(TimerView Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateRecording(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoVideoEnabled(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateContact(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateRemotelyRecorded(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteRecording(HeaderBinding Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoCameraEnabled(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoOverlayVisible(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoListVisible(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateStatusText(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoExtraButtonVisible(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoPictureInPicture(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateRemotelyPaused(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoFullScreen(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateCanBePaused(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoCompact(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateCallState(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStateDisplayName(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoExtraButtonsTranslation(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoPanelVisible(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallStatePaused(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three included bindings, so their LiveData
        // observers become active and inactive together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.remoteRecording.setLifecycleOwner(lifecycleOwner);
        this.buttons.setLifecycleOwner(lifecycleOwner);
        this.buttonsExtra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the variable ids 14, 135, 25 and 30 to their typed setters. Any other id returns
        // false, so a caller can tell the variable does not belong to this layout. An object of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setPlayerState((CallViewModel) variable);
        }
        else if (135 == variableId) {
            setCallControls((ListViewModel) variable);
        }
        else if (25 == variableId) {
            setRoomState((CallControlsViewModel) variable);
        }
        else if (30 == variableId) {
            setCallInfo((CallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        /**
         * Stores the player state and sets bit 24 (0x1000000). It then notifies property observers
         * under id 14, the same id setVariable uses, and requests a rebind. All view work waits
         * for executeBindings, so several setters called in a row cost one pass.
         */
        @Override
        public void setPlayerState(CallViewModel PlayerState) {
            this.playerState = PlayerState;
            synchronized(this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
        }
        /**
         * Uses bit 26 (0x4000000). The room state is read only when it is forwarded to the buttons
         * and buttonsExtra includes; none of this class's own view values depend on it.
         */
        @Override
        public void setRoomState(CallControlsViewModel RoomState) {
            this.roomState = RoomState;
            synchronized(this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            this.notifyPropertyChanged(25);
            super.requestRebind();
        }
        /**
         * Uses bit 27 (0x8000000). Most derived values in the second group of executeBindings
         * depend on the presenter. It is also forwarded to both included bindings and to every
         * inflated stub.
         */
        @Override
        public void setCallInfo(CallPresenter CallInfo) {
            this.callInfo = CallInfo;
            synchronized(this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            this.notifyPropertyChanged(30);
            super.requestRebind();
        }
        /**
         * Uses bit 25 (0x2000000). callControls goes only to the list stub's binding, under
         * variable id 135, and only once that stub has inflated.
         */
        @Override
        public void setCallControls(ListViewModel CallControls) {
            this.callControls = CallControls;
            synchronized(this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            this.notifyPropertyChanged(135);
            super.requestRebind();
        }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CallPresenter callInfo = this.callInfo;
                if (callInfo != null) {
                    callInfo.onLocalPreviewClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CallPresenter callInfo = this.callInfo;
                if (callInfo != null) {
                    callInfo.switchCamera();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CallViewModel playerState = this.playerState;
                if (playerState != null) {
                    LiveData playerStateCallState = playerState.getCallState();
                    if (playerStateCallState != null) {
                        CallState callState = (CallState) playerStateCallState.getValue();
                        if (callState != null) {
                            callState.togglePause();
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CallViewModel playerState = this.playerState;
                if (playerState != null) {
                    LiveData playerStateCallState = playerState.getCallState();
                    if (playerStateCallState != null) {
                        CallState callState = (CallState) playerStateCallState.getValue();
                        if (callState != null) {
                            callState.toggleRecording();
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CallPresenter callInfo = this.callInfo;
                if (callInfo != null) {
                    callInfo.onExtraButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                CallPresenter callInfo = this.callInfo;
                if (callInfo != null) {
                    callInfo.setMenuOpen(false);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long mDirtyFlags_1;
        // Takes a snapshot of both flag words and clears them in one locked step. A change that
        // arrives during the pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // localize variables for thread safety
        CallViewModel playerState = this.playerState;
        CallControlsViewModel roomState = this.roomState;
        ListViewModel callControls = this.callControls;
        CallPresenter callInfo = this.callInfo;
        Boolean nullBoolean = null;
        Boolean remotelyPausedValue;
        LiveData remotelyRecordedData;
        Boolean remotelyRecordedValue;
        String contactName;
        int noContactName;
        LiveData pausedData;
        LiveData remotelyPausedData;
        Boolean pausedValue;
        int remoteRecordingVisibility;
        boolean isPaused;
        String statusText;
        LiveData callStateData;
        boolean notPaused;
        boolean isRecording;
        CallState callState;
        int pausedStubVisibility;
        int remotelyPausedStubVisibility;
        // The mask joins bit 28 (full invalidate), bit 24 (player state), the call-state slot, and
        // the slots of the current CallState for status, paused, recording, can-be-paused,
        // remotely-paused, remotely-recorded, contact and display name.
        if ((0x116862a8L & dirtyFlags) != 0L) {
            if (playerState != null) {
                callStateData = playerState.getCallState();
            } else {
                callStateData = null;
            }
            // Re-registering slot 9 moves the observer onto the current call-state LiveData, so
            // swapping in another CallState sets bit 0x200 and recomputes everything read from it.
            // A null LiveData leaves the slot without an observer.
            updateLiveDataRegistration(9, callStateData);
            if (callStateData != null) {
                callState = (CallState) callStateData.getValue();
            } else {
                callState = null;
            }
            if ((dirtyFlags & 0x11000208L) != 0L) {
                LiveData statusData;
                if (callState != null) {
                    statusData = callState.getStatusText();
                } else {
                    statusData = null;
                }
                // The status label text comes straight from CallState.getStatusText. With no
                // player state, no CallState or no status LiveData, the label receives null.
                updateLiveDataRegistration(3, statusData);
                if (statusData != null) {
                    statusText = (String) statusData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x11006220L) != 0L) {
                if (callState != null) {
                    pausedData = callState.isPaused();
                } else {
                    pausedData = null;
                }
                updateLiveDataRegistration(5, pausedData);
                if (pausedData != null) {
                    pausedValue = (Boolean) pausedData.getValue();
                } else {
                    pausedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a CallState whose paused LiveData
                // has no value yet counts as running.
                isPaused = ViewDataBinding.safeUnbox(pausedValue);
                // The chosen branch is kept as a high bit in the local flags. A running call sets
                // 0x200000000000, which later triggers reading canBePaused for the pause button. A
                // paused call sets the other bit and skips that read, because a paused call keeps
                // the button enabled either way.
                if ((dirtyFlags & 0x11002220L) != 0L) {
                    if (isPaused) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x11000220L) != 0L) {
                    dirtyFlags |= isPaused ? 1125899906842624L : 562949953421312L;
                }
                // The not-paused branch bit (0x100000000000) later triggers reading the
                // remotely-paused state again, to decide whether the record and extra buttons are
                // enabled.
                long notPausedFlags = dirtyFlags & 0x11004220L;
                if (notPausedFlags != 0L) {
                    notPaused = !isPaused;
                    if (notPausedFlags != 0L) {
                        if (!isPaused) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                } else {
                    notPaused = false;
                }
                // The paused stub is GONE (8) while the call runs and VISIBLE (0) while it is
                // paused. The 0 taken when this mask is clear never reaches a view, because the
                // stub is updated only under this same mask.
                if ((dirtyFlags & 0x11000220L) != 0L && !isPaused) {
                    pausedStubVisibility = 8;
                } else {
                    pausedStubVisibility = 0;
                }
            } else {
                pausedValue = null;
                pausedData = null;
                isPaused = false;
                pausedStubVisibility = 0;
                notPaused = false;
            }
            if ((dirtyFlags & 0x11000280L) != 0L) {
                LiveData recordingData;
                if (callState != null) {
                    recordingData = callState.isRecording();
                } else {
                    recordingData = null;
                }
                updateLiveDataRegistration(7, recordingData);
                // Drives only the selected state of the record button. Its LiveData slot is
                // registered here, so recording changes alone touch just this part.
                isRecording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
            } else {
                isRecording = false;
            }
            long remotelyPausedFlags = dirtyFlags & 0x11004200L;
            if (remotelyPausedFlags != 0L) {
                if (callState != null) {
                    remotelyPausedData = callState.isRemotelyPaused();
                } else {
                    remotelyPausedData = null;
                }
                updateLiveDataRegistration(14, remotelyPausedData);
                if (remotelyPausedData != null) {
                    remotelyPausedValue = (Boolean) remotelyPausedData.getValue();
                } else {
                    remotelyPausedValue = null;
                }
                // A remotely paused call shows the remotely-paused stub. Through notRemotelyPaused
                // it also switches off the local preview, the remote video, camera switching and
                // the record and extra buttons. The branch is also recorded in the second flag
                // word.
                boolean isRemotelyPaused = ViewDataBinding.safeUnbox(remotelyPausedValue);
                if (remotelyPausedFlags != 0L) {
                    if (isRemotelyPaused) {
                        mDirtyFlags_1 |= 0x100000L;
                    } else {
                        mDirtyFlags_1 |= 0x80000L;
                    }
                }
                if (!isRemotelyPaused) {
                    remotelyPausedStubVisibility = 8;
                } else {
                    remotelyPausedStubVisibility = 0;
                }
            } else {
                remotelyPausedData = null;
                remotelyPausedValue = null;
                remotelyPausedStubVisibility = 0;
            }
            long remotelyRecordedFlags = dirtyFlags & 0x11080200L;
            if (remotelyRecordedFlags != 0L) {
                if (callState != null) {
                    remotelyRecordedData = callState.isRemotelyRecorded();
                } else {
                    remotelyRecordedData = null;
                }
                updateLiveDataRegistration(19, remotelyRecordedData);
                if (remotelyRecordedData != null) {
                    remotelyRecordedValue = (Boolean) remotelyRecordedData.getValue();
                } else {
                    remotelyRecordedValue = null;
                }
                // The remote-recording header include is shown only while the other side records;
                // otherwise it is GONE (8). The same LiveData is read again later to choose the
                // header spacer's offset.
                boolean isRemotelyRecorded = ViewDataBinding.safeUnbox(remotelyRecordedValue);
                if (remotelyRecordedFlags != 0L) {
                    mDirtyFlags_1 |= isRemotelyRecorded ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    mDirtyFlags_1 |= isRemotelyRecorded ? 16384L : 8192L;
                }
                if (!isRemotelyRecorded) {
                    remoteRecordingVisibility = 8;
                } else {
                    remoteRecordingVisibility = 0;
                }
            } else {
                remotelyRecordedData = null;
                remotelyRecordedValue = null;
                remoteRecordingVisibility = 0;
            }
            // The mask covers bit 28, the player state, the call state and the contact and
            // display-name slots, so the title is recomputed when either name source changes.
            long contactFlags = dirtyFlags & 0x11600200L;
            if (contactFlags != 0L) {
                LiveData contactData;
                if (callState != null) {
                    contactData = callState.getContact();
                } else {
                    contactData = null;
                }
                updateLiveDataRegistration(21, contactData);
                Friend friend;
                if (contactData != null) {
                    friend = (Friend) contactData.getValue();
                } else {
                    friend = null;
                }
                // A contact with a name supplies the title directly. A missing contact or a null
                // name sets noContactName and a branch bit that later triggers reading
                // getDisplayName. For example, a call with no matching contact ends up titled with
                // the display name.
                if (friend != null) {
                    contactName = friend.getName();
                } else {
                    contactName = null;
                }
                if (contactName == null) {
                    noContactName = 1;
                } else {
                    noContactName = 0;
                }
                dirtyFlags = contactFlags != 0L ? dirtyFlags | (noContactName != 0 ? 4503599627370496L : 2251799813685248L) : dirtyFlags;
            } else {
                noContactName = 0;
                contactName = null;
            }
        } else {
            statusText = null;
            callStateData = null;
            pausedValue = null;
            pausedData = null;
            callState = null;
            contactName = null;
            remotelyPausedData = null;
            remotelyPausedValue = null;
            remotelyRecordedData = null;
            remotelyRecordedValue = null;
            remotelyPausedStubVisibility = 0;
            pausedStubVisibility = 0;
            remoteRecordingVisibility = 0;
            noContactName = 0;
            isRecording = false;
            isPaused = false;
            notPaused = false;
        }
        float headerSpacerMargin = 0.0F;
        Boolean cameraEnabledValue;
        int callLayoutBackgroundColor;
        Boolean pictureInPictureValue;
        boolean extraButtonHidden;
        boolean isVideoEnabled;
        LiveData cameraEnabledData;
        float remoteVideoSize;
        Boolean fullScreenValue;
        float extraButtonsTranslationY;
        LiveData pictureInPictureData;
        boolean isCameraEnabled;
        boolean isPictureInPicture;
        LiveData fullScreenData;
        boolean isFullScreen;
        int menuScrimVisibility;
        int overlayStubVisibility;
        int listStubVisibility;
        int panelStubVisibility;
        // Second group, for values read from the CallPresenter. The mask joins bit 27 (callInfo),
        // bit 28, the presenter's LiveData slots and the call-state slots that feed combined
        // values such as remote video visibility.
        if ((dirtyFlags & 0x198d5f77L) != 0L) {
            long menuFlags = dirtyFlags & 0x18000001L;
            if (menuFlags != 0L) {
                LiveData menuOpenData;
                if (callInfo != null) {
                    menuOpenData = callInfo.isMenuOpen();
                } else {
                    menuOpenData = null;
                }
                updateLiveDataRegistration(0, menuOpenData);
                boolean isMenuOpen = ViewDataBinding.safeUnbox(menuOpenData != null ? (Boolean) menuOpenData.getValue() : null);
                dirtyFlags = menuFlags != 0L ? dirtyFlags | (isMenuOpen ? 4294967296L : 2147483648L) : dirtyFlags;
                // The scrim is VISIBLE (0) while the menu is open and GONE (8) otherwise. This
                // matches the scrim click, which closes the menu.
                menuScrimVisibility = isMenuOpen ? 0 : 8;
            } else {
                menuScrimVisibility = 0;
            }
            long cameraEnabledFlags = dirtyFlags & 0x19004e24L;
            if (cameraEnabledFlags != 0L) {
                if (callInfo != null) {
                    cameraEnabledData = callInfo.isCameraEnabled();
                } else {
                    cameraEnabledData = null;
                }
                updateLiveDataRegistration(2, cameraEnabledData);
                if (cameraEnabledData != null) {
                    cameraEnabledValue = (Boolean) cameraEnabledData.getValue();
                } else {
                    cameraEnabledValue = null;
                }
                isCameraEnabled = ViewDataBinding.safeUnbox(cameraEnabledValue);
                // Camera enabled sets bit 1 of the second word, which later triggers reading the
                // remotely-paused state for the camera-active value. Camera disabled sets the top
                // bit of the first word instead.
                if (cameraEnabledFlags != 0L) {
                    if (isCameraEnabled) {
                        mDirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                cameraEnabledValue = null;
                cameraEnabledData = null;
                isCameraEnabled = false;
            }
            long overlayFlags = dirtyFlags & 0x18000010L;
            if (overlayFlags != 0L) {
                LiveData overlayVisibleData;
                if (callInfo != null) {
                    overlayVisibleData = callInfo.isOverlayVisible();
                } else {
                    overlayVisibleData = null;
                }
                updateLiveDataRegistration(4, overlayVisibleData);
                boolean isOverlayVisible = ViewDataBinding.safeUnbox(overlayVisibleData != null ? (Boolean) overlayVisibleData.getValue() : null);
                if (overlayFlags != 0L) {
                    dirtyFlags |= isOverlayVisible ? 274877906944L : 137438953472L;
                }
                // The overlay, list and panel stubs follow the same rule: GONE (8) when their
                // presenter flag is false and VISIBLE (0) when it is true.
                if (!isOverlayVisible) {
                    overlayStubVisibility = 8;
                } else {
                    overlayStubVisibility = 0;
                }
            } else {
                overlayStubVisibility = 0;
            }
            long pictureInPictureFlags = dirtyFlags & 0x19080642L;
            if (pictureInPictureFlags != 0L) {
                if (callInfo != null) {
                    pictureInPictureData = callInfo.isPictureInPicture();
                } else {
                    pictureInPictureData = null;
                }
                updateLiveDataRegistration(6, pictureInPictureData);
                if (pictureInPictureData != null) {
                    pictureInPictureValue = (Boolean) pictureInPictureData.getValue();
                } else {
                    pictureInPictureValue = null;
                }
                isPictureInPicture = ViewDataBinding.safeUnbox(pictureInPictureValue);
                if (pictureInPictureFlags != 0L) {
                    dirtyFlags |= isPictureInPicture ? 72057594037927936L : 36028797018963968L;
                }
                // The background comes from one of two color resources, depending on
                // picture-in-picture mode, and is applied later as a ColorDrawable on the call
                // layout.
                long backgroundFlags = dirtyFlags & 0x18000040L;
                if (backgroundFlags != 0L) {
                    mDirtyFlags_1 |= isPictureInPicture ? 262144L : 131072L;
                }
                if (backgroundFlags != 0L) {
                    ConstraintLayout colorView;
                    int colorRes;
                    if (isPictureInPicture) {
                        colorView = callLayout;
                        colorRes = R.color.background_pip;
                    } else {
                        colorView = callLayout;
                        colorRes = R.color.background_call;
                    }
                    callLayoutBackgroundColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
                } else {
                    callLayoutBackgroundColor = 0;
                }
            } else {
                pictureInPictureData = null;
                pictureInPictureValue = null;
                isPictureInPicture = false;
                callLayoutBackgroundColor = 0;
            }
            long extraButtonVisibleFlags = dirtyFlags & 0x18000540L;
            if (extraButtonVisibleFlags != 0L) {
                LiveData extraButtonVisibleData;
                if (callInfo != null) {
                    extraButtonVisibleData = callInfo.isExtraButtonVisible();
                } else {
                    extraButtonVisibleData = null;
                }
                updateLiveDataRegistration(8, extraButtonVisibleData);
                boolean isExtraButtonVisible = ViewDataBinding.safeUnbox(extraButtonVisibleData != null ? (Boolean) extraButtonVisibleData.getValue() : null);
                // Stored inverted. The visible branch sets a bit that later triggers reading
                // picture-in-picture, because a visible extra button is still hidden in that mode.
                extraButtonHidden = !isExtraButtonVisible;
                if (extraButtonVisibleFlags != 0L) {
                    dirtyFlags |= !isExtraButtonVisible ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                extraButtonHidden = false;
            }
            long fullScreenFlags = dirtyFlags & 0x18000400L;
            if (fullScreenFlags != 0L) {
                if (callInfo != null) {
                    fullScreenData = callInfo.isFullScreen();
                } else {
                    fullScreenData = null;
                }
                updateLiveDataRegistration(10, fullScreenData);
                if (fullScreenData != null) {
                    fullScreenValue = (Boolean) fullScreenData.getValue();
                } else {
                    fullScreenValue = null;
                }
                isFullScreen = ViewDataBinding.safeUnbox(fullScreenValue);
                if (fullScreenFlags != 0L) {
                    mDirtyFlags_1 |= isFullScreen ? 65536L : 32768L;
                }
                Resources resources;
                int dimenId;
                if (isFullScreen) {
                    resources = remoteVideo.getResources();
                    dimenId = R.dimen.video_size_fullscreen;
                } else {
                    resources = remoteVideo.getResources();
                    dimenId = R.dimen.video_size_default;
                }
                // getDimension returns pixels for the device density. The remote video is
                // therefore sized from either the fullscreen or the default dimension resource.
                remoteVideoSize = resources.getDimension(dimenId);
            } else {
                fullScreenData = null;
                fullScreenValue = null;
                remoteVideoSize = 0.0F;
                isFullScreen = false;
            }
            long listFlags = dirtyFlags & 0x18001000L;
            if (listFlags != 0L) {
                LiveData listVisibleData;
                if (callInfo != null) {
                    listVisibleData = callInfo.isListVisible();
                } else {
                    listVisibleData = null;
                }
                updateLiveDataRegistration(12, listVisibleData);
                boolean isListVisible = ViewDataBinding.safeUnbox(listVisibleData != null ? (Boolean) listVisibleData.getValue() : null);
                if (listFlags != 0L) {
                    dirtyFlags |= isListVisible ? 288230376151711744L : 144115188075855872L;
                }
                if (!isListVisible) {
                    listStubVisibility = 8;
                } else {
                    listStubVisibility = 0;
                }
            } else {
                listStubVisibility = 0;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                LiveData translationData;
                if (callInfo != null) {
                    translationData = callInfo.getExtraButtonsTranslationY();
                } else {
                    translationData = null;
                }
                updateLiveDataRegistration(16, translationData);
                // A null translation unboxes to 0.0F, which leaves the extra-buttons include at
                // its laid-out position.
                extraButtonsTranslationY = ViewDataBinding.safeUnbox(translationData != null ? (Float) translationData.getValue() : null);
            } else {
                extraButtonsTranslationY = 0.0F;
            }
            if ((dirtyFlags & 0x19044224L) != 0L) {
                LiveData videoEnabledData;
                if (callInfo != null) {
                    videoEnabledData = callInfo.isVideoEnabled();
                } else {
                    videoEnabledData = null;
                }
                updateLiveDataRegistration(18, videoEnabledData);
                isVideoEnabled = ViewDataBinding.safeUnbox(videoEnabledData != null ? (Boolean) videoEnabledData.getValue() : null);
                if ((dirtyFlags & 0x19044220L) != 0L) {
                    // Video enabled sets one bit that later triggers reading the remotely-paused
                    // state for the remote video. It sets another, in the second word, that
                    // triggers reading camera-enabled for the local preview.
                    dirtyFlags |= isVideoEnabled ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x19044224L) != 0L) {
                    mDirtyFlags_1 |= isVideoEnabled ? 256L : 128L;
                }
            } else {
                isVideoEnabled = false;
            }
            long panelFlags = dirtyFlags & 0x18800000L;
            if (panelFlags != 0L) {
                LiveData panelVisibleData;
                if (callInfo != null) {
                    panelVisibleData = callInfo.isPanelVisible();
                } else {
                    panelVisibleData = null;
                }
                updateLiveDataRegistration(23, panelVisibleData);
                boolean isPanelVisible = ViewDataBinding.safeUnbox(panelVisibleData != null ? (Boolean) panelVisibleData.getValue() : null);
                if (panelFlags != 0L) {
                    dirtyFlags |= isPanelVisible ? 1073741824L : 536870912L;
                }
                panelStubVisibility = isPanelVisible ? 0 : 8;
            } else {
                panelStubVisibility = 0;
            }
        } else {
            pictureInPictureValue = null;
            cameraEnabledValue = null;
            cameraEnabledData = null;
            fullScreenData = null;
            fullScreenValue = null;
            extraButtonsTranslationY = 0.0F;
            remoteVideoSize = 0.0F;
            menuScrimVisibility = 0;
            overlayStubVisibility = 0;
            listStubVisibility = 0;
            panelStubVisibility = 0;
            isCameraEnabled = false;
            isPictureInPicture = false;
            extraButtonHidden = false;
            isFullScreen = false;
            isVideoEnabled = false;
            callLayoutBackgroundColor = 0;
            pictureInPictureData = null;
        }
        boolean notRemotelyPaused;
        String titleText;
        // Runs when video is enabled, to read the remotely-paused state for the remote video, or
        // when no contact name was found, to read the display name for the title. The call state
        // is fetched again because the first group may have been skipped.
        if ((dirtyFlags & 0x10000400000000L) != 0L) {
            if (playerState != null) {
                callStateData = playerState.getCallState();
            }
            updateLiveDataRegistration(9, callStateData);
            if (callStateData != null) {
                callState = (CallState) callStateData.getValue();
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (callState != null) {
                    remotelyPausedData = callState.isRemotelyPaused();
                }
                updateLiveDataRegistration(14, remotelyPausedData);
                if (remotelyPausedData != null) {
                    remotelyPausedValue = (Boolean) remotelyPausedData.getValue();
                }
                boolean remotelyPausedNow = ViewDataBinding.safeUnbox(remotelyPausedValue);
                if ((dirtyFlags & 0x11004200L) != 0L) {
                    if (remotelyPausedNow) {
                        mDirtyFlags_1 |= 0x100000L;
                    } else {
                        mDirtyFlags_1 |= 0x80000L;
                    }
                }
                notRemotelyPaused = !remotelyPausedNow;
            } else {
                notRemotelyPaused = false;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                LiveData displayNameData;
                if (callState != null) {
                    displayNameData = callState.getDisplayName();
                } else {
                    displayNameData = null;
                }
                updateLiveDataRegistration(22, displayNameData);
                if (displayNameData != null) {
                    titleText = (String) displayNameData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            titleText = null;
            notRemotelyPaused = false;
        }
        // Covers video being enabled while the camera block was skipped. Camera-enabled is read
        // here, and the earlier data and value are kept when the presenter is null.
        if ((mDirtyFlags_1 & 0x100L) != 0L) {
            LiveData cameraData = callInfo != null ? callInfo.isCameraEnabled() : cameraEnabledData;
            updateLiveDataRegistration(2, cameraData);
            isCameraEnabled = ViewDataBinding.safeUnbox(cameraData != null ? (Boolean) cameraData.getValue() : cameraEnabledValue);
            if ((dirtyFlags & 0x19004e24L) != 0L) {
                if (isCameraEnabled) {
                    mDirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        // Reached when the extra button is meant to be visible. Picture-in-picture is read so that
        // mode can still hide the button.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (callInfo != null) {
                pictureInPictureData = callInfo.isPictureInPicture();
            }
            updateLiveDataRegistration(6, pictureInPictureData);
            isPictureInPicture = ViewDataBinding.safeUnbox(pictureInPictureData != null ? (Boolean) pictureInPictureData.getValue() : pictureInPictureValue);
            if ((dirtyFlags & 0x19080642L) != 0L) {
                dirtyFlags |= isPictureInPicture ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                mDirtyFlags_1 |= isPictureInPicture ? 262144L : 131072L;
            }
        }
        long remoteVideoFlags = dirtyFlags & 0x19044220L;
        boolean remoteVideoActive;
        if (remoteVideoFlags != 0L) {
            // Remote video counts as active when video is enabled and the other side has not
            // paused. The true branch later triggers reading the local paused state, which decides
            // the final visibility.
            if (isVideoEnabled) {
                remoteVideoActive = notRemotelyPaused;
            } else {
                remoteVideoActive = false;
            }
            if (remoteVideoFlags != 0L) {
                mDirtyFlags_1 |= remoteVideoActive ? 4096L : 2048L;
            }
        } else {
            remoteVideoActive = false;
        }
        String titlePrefix;
        if ((dirtyFlags & 0x11600200L) != 0L) {
            // prefer the contact's name over the display name
            if (noContactName == 0) {
                titleText = contactName;
            }
            // For a contact named Reception, the title label shows Reception and the prefix label
            // shows "Reception - ". Without a named contact, both labels are built from the
            // display name.
            titlePrefix = titleText + " - ";
        } else {
            titlePrefix = null;
            titleText = null;
        }
        long hideExtraButtonFlags = dirtyFlags & 0x18000540L;
        boolean hideExtraButton;
        if (hideExtraButtonFlags != 0L) {
            // The extra button hides when the presenter marks it invisible or when in
            // picture-in-picture. The false branch triggers reading full screen, which can also
            // hide it.
            if (extraButtonHidden) {
                hideExtraButton = true;
            } else {
                hideExtraButton = isPictureInPicture;
            }
            if (hideExtraButtonFlags != 0L) {
                mDirtyFlags_1 |= hideExtraButton ? 268435456L : 134217728L;
            }
        } else {
            hideExtraButton = false;
        }
        long videoWithCameraFlags = dirtyFlags & 0x19044224L;
        boolean videoWithCamera;
        if (videoWithCameraFlags != 0L) {
            // True only when both video and camera are enabled. The true branch sets a bit that
            // triggers the remotely-paused read below, which feeds the local preview.
            if (isVideoEnabled) {
                videoWithCamera = isCameraEnabled;
            } else {
                videoWithCamera = false;
            }
            if (videoWithCameraFlags != 0L) {
                dirtyFlags |= videoWithCamera ? 1099511627776L : 549755813888L;
            }
        } else {
            videoWithCamera = false;
        }
        // Fetches the paused state when remote video is active, and the remotely-paused state when
        // video-with-camera or camera-enabled holds. This covers cases where the first group did
        // not read those values because their slots were clean.
        if ((dirtyFlags & 0x10000000000L) != 0L || (mDirtyFlags_1 & 0x1001L) != 0L) {
            callStateData = playerState != null ? playerState.getCallState() : callStateData;
            updateLiveDataRegistration(9, callStateData);
            if (callStateData != null) {
                callState = (CallState) callStateData.getValue();
            }
            if ((mDirtyFlags_1 & 0x1000L) != 0L) {
                if (callState != null) {
                    pausedData = callState.isPaused();
                }
                updateLiveDataRegistration(5, pausedData);
                if (pausedData != null) {
                    pausedValue = (Boolean) pausedData.getValue();
                }
                isPaused = ViewDataBinding.safeUnbox(pausedValue);
                if ((dirtyFlags & 0x11002220L) != 0L) {
                    if (isPaused) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x11000220L) != 0L) {
                    dirtyFlags |= isPaused ? 1125899906842624L : 562949953421312L;
                }
                notPaused = !isPaused;
                if ((dirtyFlags & 0x11004220L) != 0L) {
                    if (!isPaused) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0L || (mDirtyFlags_1 & 1L) != 0L) {
                if (callState != null) {
                    remotelyPausedData = callState.isRemotelyPaused();
                }
                updateLiveDataRegistration(14, remotelyPausedData);
                if (remotelyPausedData != null) {
                    remotelyPausedValue = (Boolean) remotelyPausedData.getValue();
                }
                boolean remotelyPausedNow = ViewDataBinding.safeUnbox(remotelyPausedValue);
                if ((dirtyFlags & 0x11004200L) != 0L) {
                    if (remotelyPausedNow) {
                        mDirtyFlags_1 |= 0x100000L;
                    } else {
                        mDirtyFlags_1 |= 0x80000L;
                    }
                }
                notRemotelyPaused = !remotelyPausedNow;
            }
        }
        // Full screen is read when not in picture-in-picture, because the controls depend on it
        // there. It is also read when the extra button is not already hidden, because full screen
        // hides that button too.
        if ((dirtyFlags & 0x80000000000000L) != 0L || (mDirtyFlags_1 & 0x8000000L) != 0L) {
            if (callInfo != null) {
                fullScreenData = callInfo.isFullScreen();
            }
            updateLiveDataRegistration(10, fullScreenData);
            if (fullScreenData != null) {
                fullScreenValue = (Boolean) fullScreenData.getValue();
            }
            isFullScreen = ViewDataBinding.safeUnbox(fullScreenValue);
            if ((dirtyFlags & 0x18000400L) != 0L) {
                mDirtyFlags_1 |= isFullScreen ? 65536L : 32768L;
            }
        }
        long previewAvailableFlags = dirtyFlags & 0x19044224L;
        boolean previewAvailable;
        if (previewAvailableFlags != 0L) {
            // The local preview is possible only with video and camera enabled and no remote
            // pause. The true branch triggers the paused read that decides its final visibility.
            if (videoWithCamera) {
                previewAvailable = notRemotelyPaused;
            } else {
                previewAvailable = false;
            }
            if (previewAvailableFlags != 0L) {
                mDirtyFlags_1 |= previewAvailable ? 64L : 32L;
            }
        } else {
            previewAvailable = false;
        }
        long controlsFlags = dirtyFlags & 0x19080642L;
        boolean controlsHidden;
        float topSpacerHeight;
        int controlsVisibility;
        if (controlsFlags != 0L) {
            // Controls hide in picture-in-picture or full screen. That collapses the top spacer
            // and hides the controls group, pause button, player-controls include and record
            // button. The shown branch triggers the compact read.
            if (isPictureInPicture) {
                controlsHidden = true;
            } else {
                controlsHidden = isFullScreen;
            }
            if (controlsFlags != 0L) {
                dirtyFlags |= controlsHidden ? 281474976710656L : 140737488355328L;
            }
            long spacerFlags = dirtyFlags & 0x18000440L;
            if (spacerFlags != 0L) {
                mDirtyFlags_1 |= controlsHidden ? 20971520L : 10485760L;
            }
            if (spacerFlags != 0L) {
                Resources resources;
                int dimenId;
                if (controlsHidden) {
                    resources = topSpacer.getResources();
                    dimenId = R.dimen.spacer_collapsed;
                } else {
                    resources = topSpacer.getResources();
                    dimenId = R.dimen.spacer_expanded;
                }
                topSpacerHeight = resources.getDimension(dimenId);
                if (controlsHidden) {
                    controlsVisibility = 8;
                } else {
                    controlsVisibility = 0;
                }
            } else {
                topSpacerHeight = 0.0F;
                controlsVisibility = 0;
            }
        } else {
            topSpacerHeight = 0.0F;
            controlsVisibility = 0;
            controlsHidden = false;
        }
        long cameraActiveFlags = dirtyFlags & 0x19004e24L;
        boolean cameraActive;
        if (cameraActiveFlags != 0L) {
            // Camera active means the camera is enabled and the other side has not paused. The
            // true branch triggers the paused read that feeds the switch-camera button.
            if (isCameraEnabled) {
                cameraActive = notRemotelyPaused;
            } else {
                cameraActive = false;
            }
            if (cameraActiveFlags != 0L) {
                dirtyFlags |= cameraActive ? 4398046511104L : 2199023255552L;
            }
        } else {
            cameraActive = false;
        }
        long remoteVideoVisibilityFlags = dirtyFlags & 0x19044220L;
        int remoteVideoVisibility;
        if (remoteVideoVisibilityFlags != 0L) {
            boolean showRemoteVideo;
            // Example: video on, no remote pause and no local pause gives VISIBLE (0). A local
            // pause, a remote pause or video off turns the remote video GONE (8).
            if (remoteVideoActive) {
                showRemoteVideo = notPaused;
            } else {
                showRemoteVideo = false;
            }
            if (remoteVideoVisibilityFlags != 0L) {
                mDirtyFlags_1 |= showRemoteVideo ? 1073741824L : 536870912L;
            }
            remoteVideoVisibility = showRemoteVideo ? 0 : 8;
        } else {
            remoteVideoVisibility = 0;
        }
        long extraButtonVisibilityFlags = dirtyFlags & 0x18000540L;
        int extraButtonVisibility;
        // GONE when hideExtraButton holds or the presenter is full screen. isFullScreen is
        // overwritten here to carry that combined result.
        if (extraButtonVisibilityFlags != 0L) {
            if (hideExtraButton) {
                isFullScreen = true;
            }
            if (extraButtonVisibilityFlags != 0L) {
                mDirtyFlags_1 |= isFullScreen ? 4L : 2L;
            }
            extraButtonVisibility = isFullScreen ? 8 : 0;
        } else {
            extraButtonVisibility = 0;
        }
        // Reads the paused state for the camera-active or preview-available branches. It falls
        // back to the data and value read earlier when the call state is null.
        if ((dirtyFlags & 0x40000000000L) != 0L || (mDirtyFlags_1 & 0x40L) != 0L) {
            if (playerState != null) {
                callStateData = playerState.getCallState();
            }
            updateLiveDataRegistration(9, callStateData);
            if (callStateData != null) {
                callState = (CallState) callStateData.getValue();
            }
            LiveData pausedFallbackData = callState != null ? callState.isPaused() : pausedData;
            updateLiveDataRegistration(5, pausedFallbackData);
            isPaused = ViewDataBinding.safeUnbox(pausedFallbackData != null ? (Boolean) pausedFallbackData.getValue() : pausedValue);
            if ((dirtyFlags & 0x11002220L) != 0L) {
                if (isPaused) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x11000220L) != 0L) {
                dirtyFlags |= isPaused ? 1125899906842624L : 562949953421312L;
            }
            notPaused = !isPaused;
            if ((dirtyFlags & 0x11004220L) != 0L) {
                if (!isPaused) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean useCollapsedSpacer;
        // Compact mode is consulted only while the controls are shown, because hidden controls
        // already force the collapsed spacer.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            LiveData compactData;
            if (callInfo != null) {
                compactData = callInfo.isCompact();
            } else {
                compactData = null;
            }
            updateLiveDataRegistration(1, compactData);
            useCollapsedSpacer = ViewDataBinding.safeUnbox(compactData != null ? (Boolean) compactData.getValue() : null);
        } else {
            useCollapsedSpacer = false;
        }
        long cameraActiveNotPausedFlags = dirtyFlags & 0x19004e24L;
        boolean cameraActiveNotPaused;
        if (cameraActiveNotPausedFlags != 0L) {
            if (cameraActive) {
                cameraActiveNotPaused = notPaused;
            } else {
                cameraActiveNotPaused = false;
            }
            if (cameraActiveNotPausedFlags != 0L) {
                mDirtyFlags_1 |= cameraActiveNotPaused ? 16L : 8L;
            }
        } else {
            cameraActiveNotPaused = false;
        }
        long collapsedSpacerFlags = dirtyFlags & 0x19080642L;
        if (collapsedSpacerFlags != 0L) {
            // Uses the collapsed spacer when the controls are hidden or compact mode is on. The
            // not-collapsed branch triggers reading remote recording for the header offset.
            if (controlsHidden) {
                useCollapsedSpacer = true;
            }
            if (collapsedSpacerFlags != 0L) {
                dirtyFlags |= useCollapsedSpacer ? 68719476736L : 34359738368L;
            }
        } else {
            useCollapsedSpacer = false;
        }
        long localPreviewFlags = dirtyFlags & 0x19044224L;
        int localPreviewVisibility;
        if (localPreviewFlags != 0L) {
            boolean showLocalPreview;
            // The local preview shows only when it is available and the local call is not paused;
            // otherwise it is GONE (8).
            if (previewAvailable) {
                showLocalPreview = notPaused;
            } else {
                showLocalPreview = false;
            }
            if (localPreviewFlags != 0L) {
                mDirtyFlags_1 |= showLocalPreview ? 67108864L : 33554432L;
            }
            if (!showLocalPreview) {
                localPreviewVisibility = 8;
            } else {
                localPreviewVisibility = 0;
            }
        } else {
            localPreviewVisibility = 0;
        }
        boolean canBePaused;
        float recordingMargin;
        // The mask combines the two not-paused branches and the non-collapsed-spacer branch.
        // canBePaused, the remotely-paused state and the remotely-recorded state are fetched only
        // when a result depends on them.
        if ((dirtyFlags & 0x300800000000L) != 0L) {
            LiveData currentCallData = playerState != null ? playerState.getCallState() : callStateData;
            updateLiveDataRegistration(9, currentCallData);
            if (currentCallData != null) {
                callState = (CallState) currentCallData.getValue();
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                LiveData canBePausedData;
                if (callState != null) {
                    canBePausedData = callState.canBePaused();
                } else {
                    canBePausedData = null;
                }
                updateLiveDataRegistration(13, canBePausedData);
                canBePaused = ViewDataBinding.safeUnbox(canBePausedData != null ? (Boolean) canBePausedData.getValue() : null);
            } else {
                canBePaused = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                LiveData remotelyPausedFallbackData = callState != null ? callState.isRemotelyPaused() : remotelyPausedData;
                updateLiveDataRegistration(14, remotelyPausedFallbackData);
                boolean remotelyPausedNow = ViewDataBinding.safeUnbox(remotelyPausedFallbackData != null ? (Boolean) remotelyPausedFallbackData.getValue() : remotelyPausedValue);
                if ((dirtyFlags & 0x11004200L) != 0L) {
                    if (remotelyPausedNow) {
                        mDirtyFlags_1 |= 0x100000L;
                    } else {
                        mDirtyFlags_1 |= 0x80000L;
                    }
                }
                notRemotelyPaused = !remotelyPausedNow;
            }
            long recordingMarginFlags = dirtyFlags & 0x800000000L;
            // Chooses the with-recording or the default offset dimension for the header spacer,
            // depending on whether the other side is recording.
            if (recordingMarginFlags != 0L) {
                LiveData remotelyRecordedFallbackData = callState != null ? callState.isRemotelyRecorded() : remotelyRecordedData;
                updateLiveDataRegistration(19, remotelyRecordedFallbackData);
                boolean remotelyRecordedNow = ViewDataBinding.safeUnbox(remotelyRecordedFallbackData != null ? (Boolean) remotelyRecordedFallbackData.getValue() : remotelyRecordedValue);
                if ((dirtyFlags & 0x11080200L) != 0L) {
                    mDirtyFlags_1 |= remotelyRecordedNow ? 1024L : 512L;
                }
                if (recordingMarginFlags != 0L) {
                    mDirtyFlags_1 |= remotelyRecordedNow ? 16384L : 8192L;
                }
                Resources resources;
                int dimenId;
                if (remotelyRecordedNow) {
                    resources = headerSpacer.getResources();
                    dimenId = R.dimen.offset_with_recording;
                } else {
                    resources = headerSpacer.getResources();
                    dimenId = R.dimen.offset_default;
                }
                recordingMargin = resources.getDimension(dimenId);
            } else {
                recordingMargin = 0.0F;
            }
        } else {
            recordingMargin = 0.0F;
            canBePaused = false;
        }
        boolean canSwitchCamera;
        // Whether the camera can be switched is read only when the camera is active and the call
        // is not paused.
        if ((mDirtyFlags_1 & 0x10L) != 0L) {
            LiveData switchCameraData;
            if (callInfo != null) {
                switchCameraData = callInfo.canSwitchCamera();
            } else {
                switchCameraData = null;
            }
            updateLiveDataRegistration(11, switchCameraData);
            canSwitchCamera = ViewDataBinding.safeUnbox(switchCameraData != null ? (Boolean) switchCameraData.getValue() : nullBoolean);
        } else {
            canSwitchCamera = false;
        }
        if ((dirtyFlags & 0x19080642L) != 0L) {
            // The collapsed spacer dimension takes precedence. Otherwise the offset chosen from
            // remote recording is used as the header spacer's top margin.
            if (useCollapsedSpacer) {
                headerSpacerMargin = headerSpacer.getResources().getDimension(R.dimen.spacer_collapsed);
            } else {
                headerSpacerMargin = recordingMargin;
            }
        }
        boolean callActionsEnabled;
        if ((dirtyFlags & 0x11004220L) != 0L) {
            // The record and extra buttons are enabled only while neither side has paused the
            // call.
            callActionsEnabled = !notPaused ? false : notRemotelyPaused;
        } else {
            callActionsEnabled = false;
        }
        boolean pauseEnabled;
        if ((dirtyFlags & 0x11002220L) != 0L) {
            // A paused call keeps the pause button enabled so it can be resumed. A running call
            // enables it only when canBePaused is true; a null value counts as false.
            pauseEnabled = isPaused ? true : canBePaused;
        } else {
            pauseEnabled = false;
        }
        long canSwitchCameraFlags = dirtyFlags & 0x19004e24L;
        if (canSwitchCameraFlags != 0L) {
            // Example: camera enabled and the call running but remotely paused gives
            // cameraActiveNotPaused false. canSwitchCamera is then forced false and the button
            // becomes GONE.
            if (!cameraActiveNotPaused) {
                canSwitchCamera = false;
            }
            if (canSwitchCameraFlags != 0L) {
                dirtyFlags |= canSwitchCamera ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            canSwitchCamera = false;
        }
        boolean showSwitchCamera;
        // The can-switch branch bit triggers the full-screen read. Switching is offered only
        // outside full screen.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            LiveData fullScreenFallbackData = callInfo != null ? callInfo.isFullScreen() : fullScreenData;
            updateLiveDataRegistration(10, fullScreenFallbackData);
            showSwitchCamera = !ViewDataBinding.safeUnbox(fullScreenFallbackData != null ? (Boolean) fullScreenFallbackData.getValue() : fullScreenValue);
        } else {
            showSwitchCamera = false;
        }
        long switchCameraVisibilityFlags = dirtyFlags & 0x19004e24L;
        int switchCameraVisibility;
        if (switchCameraVisibilityFlags != 0L) {
            if (!canSwitchCamera) {
                showSwitchCamera = false;
            }
            if (switchCameraVisibilityFlags != 0L) {
                dirtyFlags |= showSwitchCamera ? 4611686018427387904L : 2305843009213693952L;
            }
            switchCameraVisibility = showSwitchCamera ? 0 : 8;
        } else {
            switchCameraVisibility = 0;
        }
        if ((dirtyFlags & 0x11000200L) != 0L) {
            // The avatar adapter receives the whole CallState. The paused stub, once inflated,
            // gets the same object under variable id 36.
            BindingAdapters.setAvatar(avatarImage, callState);
            if (pausedStub.isInflated()) {
                pausedStub.getBinding().setVariable(36, callState);
            }
        }
        // The spacer height and the visibility of the controls group, pause button,
        // player-controls include and record button all follow the controls-hidden result.
        if ((dirtyFlags & 0x18000440L) != 0L) {
            BindingAdapters.setLayoutHeight(topSpacer, topSpacerHeight);
            controlsGroup.setVisibility(controlsVisibility);
            pauseButton.setVisibility(controlsVisibility);
            buttons.getRoot().setVisibility(controlsVisibility);
            recordButton.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            ViewBindingAdapter.setBackground(callLayout, Converters.convertColorToDrawable(callLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x11600200L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, titleText);
            TextViewBindingAdapter.setText(titlePrefixLabel, titlePrefix);
        }
        // setTranslationY exists from API level 11, so the call is guarded by the build SDK level.
        if ((dirtyFlags & 0x18010000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            buttonsExtra.getRoot().setTranslationY(extraButtonsTranslationY);
        }
        // Bit 28 is set only by invalidateAll. Listeners are therefore attached, and buttonsExtra
        // made visible, on the first pass and after any full invalidate, not on ordinary updates.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            buttonsExtra.getRoot().setVisibility(0);
            pauseButton.setOnClickListener(clickCallback4);
            menuScrim.setOnClickListener(clickCallback6);
            recordButton.setOnClickListener(clickCallback2);
            localPreview.setOnClickListener(clickCallback1);
            switchCameraButton.setOnClickListener(clickCallback5);
            extraButton.setOnClickListener(clickCallback3);
        }
        // The player state, room state and presenter are passed down to both included control
        // bindings. The presenter also goes to each inflated stub under id 30; a stub that has not
        // inflated receives nothing here.
        if ((dirtyFlags & 0x11000000L) != 0L) {
            buttonsExtra.setPlayerState(playerState);
            buttons.setPlayerState(playerState);
        }
        if ((dirtyFlags & 0x14000000L) != 0L) {
            buttonsExtra.setRoomState(roomState);
            buttons.setRoomState(roomState);
        }
        if ((dirtyFlags & 0x18000000L) != 0L) {
            buttonsExtra.setCallInfo(callInfo);
            buttons.setCallInfo(callInfo);
            if (overlayStub.isInflated()) {
                overlayStub.getBinding().setVariable(30, callInfo);
            }
            if (listStub.isInflated()) {
                listStub.getBinding().setVariable(30, callInfo);
            }
            if (panelStub.isInflated()) {
                panelStub.getBinding().setVariable(30, callInfo);
            }
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            BindingAdapters.setLayoutSize(remoteVideo, remoteVideoSize);
        }
        if ((dirtyFlags & 0x19044220L) != 0L) {
            remoteVideo.setVisibility(remoteVideoVisibility);
        }
        if ((dirtyFlags & 0x11002220L) != 0L) {
            pauseButton.setEnabled(pauseEnabled);
        }
        if ((dirtyFlags & 0x11000220L) != 0L) {
            pauseButton.setSelected(isPaused);
            // Before inflation, the ViewStub itself carries the visibility, and setting it to
            // VISIBLE inflates it. After inflation, the value goes to the stub's binding as
            // variable 79.
            if (!pausedStub.isInflated()) {
                pausedStub.getViewStub().setVisibility(pausedStubVisibility);
            }
            if (pausedStub.isInflated()) {
                pausedStub.getBinding().setVariable(79, pausedStubVisibility);
            }
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            menuScrim.setVisibility(menuScrimVisibility);
        }
        if ((dirtyFlags & 0x11004220L) != 0L) {
            recordButton.setEnabled(callActionsEnabled);
            extraButton.setEnabled(callActionsEnabled);
        }
        if ((dirtyFlags & 0x11000280L) != 0L) {
            recordButton.setSelected(isRecording);
        }
        if ((dirtyFlags & 0x11000208L) != 0L) {
            TextViewBindingAdapter.setText(statusLabel, statusText);
        }
        if ((dirtyFlags & 0x19044224L) != 0L) {
            localPreview.setVisibility(localPreviewVisibility);
        }
        if ((dirtyFlags & 0x11080200L) != 0L) {
            remoteRecording.getRoot().setVisibility(remoteRecordingVisibility);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            if (!overlayStub.isInflated()) {
                overlayStub.getViewStub().setVisibility(overlayStubVisibility);
            }
            if (overlayStub.isInflated()) {
                overlayStub.getBinding().setVariable(79, overlayStubVisibility);
            }
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            if (!listStub.isInflated()) {
                listStub.getViewStub().setVisibility(listStubVisibility);
            }
            if (listStub.isInflated()) {
                listStub.getBinding().setVariable(79, listStubVisibility);
            }
        }
        // Only the list stub receives callControls, and only after it has inflated.
        if ((dirtyFlags & 0x12000000L) != 0L && listStub.isInflated()) {
            listStub.getBinding().setVariable(135, callControls);
        }
        if ((dirtyFlags & 0x18800000L) != 0L) {
            if (!panelStub.isInflated()) {
                panelStub.getViewStub().setVisibility(panelStubVisibility);
            }
            if (panelStub.isInflated()) {
                panelStub.getBinding().setVariable(79, panelStubVisibility);
            }
        }
        if ((dirtyFlags & 0x11004200L) != 0L) {
            if (!remotelyPausedStub.isInflated()) {
                remotelyPausedStub.getViewStub().setVisibility(remotelyPausedStubVisibility);
            }
            if (remotelyPausedStub.isInflated()) {
                remotelyPausedStub.getBinding().setVariable(79, remotelyPausedStubVisibility);
            }
        }
        if ((dirtyFlags & 0x19004e24L) != 0L) {
            switchCameraButton.setVisibility(switchCameraVisibility);
        }
        if ((dirtyFlags & 0x18000540L) != 0L) {
            extraButton.setVisibility(extraButtonVisibility);
        }
        if ((dirtyFlags & 0x19080642L) != 0L) {
            BindingAdapters.setMarginTop(headerSpacer, headerSpacerMargin);
        }
        // Child bindings run after this binding has passed down their variables, so they see this
        // pass's values. Stub bindings run only once their stub has inflated.
        ViewDataBinding.executeBindingsOn(remoteRecording);
        ViewDataBinding.executeBindingsOn(buttons);
        ViewDataBinding.executeBindingsOn(buttonsExtra);
        if (overlayStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(overlayStub.getBinding());
        }
        if (listStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(listStub.getBinding());
        }
        if (panelStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(panelStub.getBinding());
        }
        if (pausedStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(pausedStub.getBinding());
        }
        if (remotelyPausedStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(remotelyPausedStub.getBinding());
        }
    }
}
