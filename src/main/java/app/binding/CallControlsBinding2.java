/*
 * Binds a call control bar to three handlers (a CallViewModel, a CallControlsViewModel and a
 * CallPresenter) by observing their LiveData and writing derived state into nine views. Setters
 * and LiveData callbacks only set bits in one long dirty mask and request a rebind.
 * executeBindings later takes a snapshot of the mask and clears it under the object lock. It then
 * reads only the LiveData whose bits are set, derives visibility, selection, enablement and
 * content descriptions, and writes only the views whose inputs changed. Clicks come back through
 * ClickCallback with a source id, and onClick routes each one to a handler method.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.call.CallControlsViewModel;
import app.call.CallPresenter;
import app.call.CallViewModel;
import app.callback.ClickCallback;
import app.model.CallMode;
import app.resids.AppResources;

/**
 * Implements ClickCallback.Listener so that the six ClickCallback instances built in the
 * constructor call onClick with their fixed source ids.
 */
public class CallControlsBinding2 extends PlayerControlsBinding implements ClickCallback.Listener {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are mapped by id alone; every bound view is reached by its index in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per observed LiveData and variable; higher bits record which branches were evaluated
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries the source id that onClick switches on, and the digit in the field
     * name is not that id: mCallback6 carries 5 and mCallback7 carries 6, while the others match.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public CallControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array that the private constructor casts
        // by index, so the count must cover the highest index it reads, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));//9个view需要绑定数据
    }

    /**
     * The second argument is the property id forwarded by onFieldChange, and only id 0 counts.
     * Slot 11 is the participant count LiveData, and it sets bit 2048, which lies in the 0x9800
     * mask that updates the title text and its visibility. Returning true tells the caller a
     * rebind is needed.
     */
    private boolean onLiveDataChanged11(androidx.lifecycle.LiveData dataLive, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is videoHandler.isAudioEnabled(). It sets bit 1024, which feeds the next button's
     * description and selection.
     */
    private boolean onLiveDataChanged10(androidx.lifecycle.MutableLiveData dataLive, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is videoHandler.isVideoEnabled(). It sets bit 128, which drives the next button's
     * enabled state.
     */
    private boolean onLiveDataChanged7(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is progressHandler.isVideoMuted(). It sets bit 512, which appears in the video,
     * audio, speaker and screen-share masks because every enable and select rule below depends on
     * it.
     */
    private boolean onLiveDataChanged9(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is playbackHandler.isControlsVisible(). It sets bit 2, which updates the play icon
     * and fullscreen button visibility.
     */
    private boolean onLiveDataChanged1(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is playbackHandler.isPlaying(). It sets bit 8, which updates the play icon's selected
     * state.
     */
    private boolean onLiveDataChanged3(androidx.lifecycle.MutableLiveData dataFloat, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is playbackHandler.getControlsOffset(). It sets bit 4, which moves the title view
     * vertically.
     */
    private boolean onLiveDataChanged2(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is playbackHandler.isScreenShareActive(). It sets bit 1, which re-evaluates the
     * settings button's description and selection.
     */
    private boolean onLiveDataChanged0(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is playbackHandler.isCameraOn(). It sets bit 64, which updates the fullscreen
     * button's description and selection.
     */
    private boolean onLiveDataChanged6(androidx.lifecycle.MutableLiveData mode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is playbackHandler.isSpeakerOn(). It sets bit 16, which feeds the settings button's
     * enabled state.
     */
    private boolean onLiveDataChanged4(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is playbackHandler.isScreenSharing(). It sets bit 32, which gates whether slot 0 is
     * read at all.
     */
    private boolean onLiveDataChanged5(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is playbackHandler.isMuted(). It sets bit 256, which drives the loading spinner and
     * the speaker-not-muted rule.
     */
    private boolean onLiveDataChanged8(androidx.lifecycle.MutableLiveData bool, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (CallControlsBinding2.this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, whether from a setter, a LiveData change or invalidateAll, means
     * executeBindings still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 32768 alone. Every top-level mask in executeBindings
            // includes this bit, so the next pass re-reads each handler and also reattaches the
            // click listeners.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number to the handler that owns that slot's bit. An unknown slot returns
        // false so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onLiveDataChanged1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onLiveDataChanged2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onLiveDataChanged3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onLiveDataChanged4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onLiveDataChanged5((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onLiveDataChanged6((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onLiveDataChanged7((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onLiveDataChanged8((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onLiveDataChanged9((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onLiveDataChanged10((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onLiveDataChanged11((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * 绑定变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 14, 25 and 30 are the same ids that each setter passes to
        // notifyPropertyChanged. Any other id is left unset and reported as false so the caller
        // knows it was not accepted.
        if (14 == variableId) {
            setVideoHandler((CallViewModel) variable);
        } else if (25 == variableId) {
            setProgressHandler((CallControlsViewModel) variable);
        } else if (30 == variableId) {
            setPlaybackHandler((CallPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVideoHandler(@Nullable CallViewModel videoHandler) {
        this.videoHandler = videoHandler;
        synchronized (this) {
            // Bit 4096 lies in every mask that reads videoHandler LiveData, so the next pass
            // re-reads and re-registers slots 7, 10 and 11 against the new object, or unregisters
            // them if it is null.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setProgressHandler(@Nullable CallControlsViewModel progressHandler) {
        this.progressHandler = progressHandler;
        synchronized (this) {
            // Bit 8192 does not read isVideoMuted directly. It forces re-evaluation of video
            // enabled, audio enabled, speaker and screen sharing, and the branch bits those
            // produce decide whether slot 9 is read.
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPlaybackHandler(@Nullable CallPresenter playbackHandler) {
        this.playbackHandler = playbackHandler;
        synchronized (this) {
            // Bit 16384 lies in every playbackHandler mask, so all of that handler's slots (0 to 6
            // and 8) and isFullscreen() are refreshed on the next pass.
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id comes from the ClickCallback the clicked view was given in the
        // constructor, and each handler is copied to a local before its null check.
        switch (sourceId) {
            // Settings button. It switches the call mode only when isInCall is true and the mode
            // is AUDIO_ONLY; every other resolved case shows the call prompt. For example, an
            // isInCall value of null unboxes to false and prompts. A null isInCall or getCallMode
            // LiveData does nothing.
            case 5: {
                // localize variables for thread safety
                CallControlsViewModel progressHandler = this.progressHandler;
                CallPresenter playbackHandler = this.playbackHandler;
                if (progressHandler != null) {
                    LiveData isInCall = progressHandler.isInCall();
                    if (isInCall != null) {
                        if (!safeUnbox((Boolean) isInCall.getValue())) {
                            if (playbackHandler != null) {
                                playbackHandler.showCallPrompt();
                            }
                            break;
                        }
                        LiveData callMode = progressHandler.getCallMode();
                        if (callMode != null) {
                            if ((CallMode) callMode.getValue() != CallMode.AUDIO_ONLY) {
                                if (playbackHandler != null) {
                                    playbackHandler.showCallPrompt();
                                }
                                break;
                            }
                            progressHandler.switchCallMode();
                        }
                    }
                }
                break;
            }
            // Previous button, from mCallback7 with id 6.
            case 6: {
                // localize variables for thread safety
                CallPresenter playbackHandler = this.playbackHandler;
                if (playbackHandler != null) {
                    playbackHandler.previous();
                }
                break;
            }
            // Play icon, from mCallback4.
            case 4: {
                // localize variables for thread safety
                CallPresenter playbackHandler = this.playbackHandler;
                if (playbackHandler != null) {
                    playbackHandler.togglePlay();
                }
                break;
            }
            // Next button. This is the only click routed to videoHandler rather than
            // playbackHandler.
            case 2: {
                // localize variables for thread safety
                CallViewModel videoHandler = this.videoHandler;
                if (videoHandler != null) {
                    videoHandler.next();
                }
                break;
            }
            // Rewind button, from mCallback1.
            case 1: {
                // localize variables for thread safety
                CallPresenter playbackHandler = this.playbackHandler;
                if (playbackHandler != null) {
                    playbackHandler.rewind();
                }
                break;
            }
            // Fullscreen button, from mCallback3.
            case 3: {
                // localize variables for thread safety
                CallPresenter playbackHandler = this.playbackHandler;
                if (playbackHandler != null) {
                    playbackHandler.toggleFullscreen();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handlers are read once into locals, so a setter running mid-pass cannot mix old and
        // new objects in one evaluation.
        CallViewModel videoHandler = this.videoHandler;
        CallControlsViewModel progressHandler = this.progressHandler;
        CallPresenter playbackHandler = this.playbackHandler;

        boolean videoHandlerIsAudioEnabled;
        String nextButtonDescription;
        String participantCountText;
        int titleViewVisibility;
        boolean videoHandlerIsVideoEnabled;
        // 0xbe80 covers invalidateAll, the three handler setters, and slots 7, 9, 10 and 11. This
        // block evaluates only videoHandler values.
        if ((dirtyFlags & 0xbe80L) != 0L) {
            // 0xb280 covers invalidateAll, progressHandler, videoHandler, video muted and video
            // enabled, which are all the inputs of the next button's enabled state.
            long videoEnabledFlags = dirtyFlags & 0xb280L;
            if (videoEnabledFlags != 0L) {
                // read videoHandler.isVideoEnabled
                LiveData isVideoEnabled = (videoHandler != null) ? videoHandler.isVideoEnabled() : null;
                // Points slot 7 at the current LiveData, so a replaced videoHandler stops
                // notifying through the old one.
                updateLiveDataRegistration(7, isVideoEnabled);
                videoHandlerIsVideoEnabled = safeUnbox(isVideoEnabled != null ? (Boolean) isVideoEnabled.getValue() : null);
                // Bits above 15 record which branch was taken. Bit 39 (video enabled) later causes
                // isVideoMuted to be read so that notVideoMuted can be computed; bit 38 does not.
                if (videoEnabledFlags != 0L) {
                    if (videoHandlerIsVideoEnabled) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                videoHandlerIsVideoEnabled = false;
            }
            long audioEnabledFlags = dirtyFlags & 0xb600L;
            if (audioEnabledFlags != 0L) {
                // read videoHandler.isAudioEnabled
                LiveData isAudioEnabled = (videoHandler != null) ? videoHandler.isAudioEnabled() : null;
                updateLiveDataRegistration(10, isAudioEnabled);
                videoHandlerIsAudioEnabled = safeUnbox(isAudioEnabled != null ? (Boolean) isAudioEnabled.getValue() : null);
                if (audioEnabledFlags != 0L) {
                    // Bit 22 (audio off) is one of the two triggers for reading isVideoMuted,
                    // because the next button's selection then depends on it.
                    dirtyFlags |= videoHandlerIsAudioEnabled ? 8388608L : 4194304L;
                }
                // The description is fetched only when videoHandler, audio enabled or
                // invalidateAll changed, because a video muted change alone does not affect it.
                if ((dirtyFlags & 0x9400L) != 0L) {
                    dirtyFlags |= videoHandlerIsAudioEnabled ? 8589934592L : 4294967296L;
                }
                nextButtonDescription = (dirtyFlags & 0x9400L) != 0L
                        ? nextButton.getResources().getString(videoHandlerIsAudioEnabled
                                ? AppResources.ResourceIds.audioEnabledDescription
                                : AppResources.ResourceIds.audioDisabledDescription)
                        : null;
            } else {
                nextButtonDescription = null;
                videoHandlerIsAudioEnabled = false;
            }
            long participantCountFlags = dirtyFlags & 0x9800L;
            if (participantCountFlags != 0L) {
                // read videoHandler.getParticipantCount
                LiveData participantCount = (videoHandler != null) ? videoHandler.getParticipantCount() : null;
                // Re-registers slot 11 so the title tracks the current handler's participant
                // count.
                updateLiveDataRegistration(11, participantCount);
                int count = safeUnbox(participantCount != null ? (Integer) participantCount.getValue() : null);
                // A null value unboxes to 0. For example, count 0 gives the text "0" with the
                // title GONE, and count 3 gives "3" with the title VISIBLE.
                boolean noParticipants = count == 0;
                participantCountText = String.valueOf(count);
                if (participantCountFlags != 0L) {
                    dirtyFlags |= noParticipants ? 131072L : 65536L;
                }
                titleViewVisibility = noParticipants ? View.GONE : View.VISIBLE;
            } else {
                participantCountText = null;
                // Zero is View.VISIBLE, but it is never written because titleView is only updated
                // under the same 0x9800 mask.
                titleViewVisibility = 0;
            }
        } else {
            participantCountText = null;
            nextButtonDescription = null;
            videoHandlerIsVideoEnabled = false;
            videoHandlerIsAudioEnabled = false;
            titleViewVisibility = 0;
        }

        LiveData playbackHandlerIsMuted;
        String fullscreenButtonDescription;
        boolean playbackHandlerIsCameraOn;
        boolean playbackHandlerIsPlaying;
        float playbackHandlerControlsOffset;
        Boolean playbackHandlerIsMutedValue;
        int playIconVisibility;
        boolean playbackHandlerIsSpeakerOn;
        int fullscreenButtonVisibility;
        boolean playbackHandlerIsScreenSharing;
        int loadingSpinnerVisibility;
        int settingsButtonVisibility;
        // 0xe37f covers invalidateAll, the three setters and slots 0 to 6, 8 and 9. This block
        // evaluates only playbackHandler values.
        if ((dirtyFlags & 0xe37fL) != 0L) {
            // isFullscreen() is a plain call with no observed slot, so the settings button's
            // visibility refreshes only when playbackHandler is set or on invalidateAll.
            long fullscreenFlags = dirtyFlags & 0xc000L;
            if (fullscreenFlags != 0L) {
                // read playbackHandler.isFullscreen()
                boolean playbackHandlerIsFullscreen;
                if (playbackHandler != null) {
                    playbackHandlerIsFullscreen = playbackHandler.isFullscreen();
                } else {
                    playbackHandlerIsFullscreen = false;
                }
                if (fullscreenFlags != 0L) {
                    dirtyFlags |= playbackHandlerIsFullscreen ? 2097152L : 1048576L;
                }
                settingsButtonVisibility = playbackHandlerIsFullscreen ? View.GONE : View.VISIBLE;
            } else {
                settingsButtonVisibility = 0;
            }
            long controlsVisibleFlags = dirtyFlags & 0xc002L;
            if (controlsVisibleFlags != 0L) {
                // read playbackHandler.isControlsVisible()
                LiveData isControlsVisible = (playbackHandler != null) ? playbackHandler.isControlsVisible() : null;
                // A missing handler or LiveData unboxes to false, which hides the play icon and
                // shows the fullscreen button.
                updateLiveDataRegistration(1, isControlsVisible);
                boolean playbackHandlerIsControlsVisible = safeUnbox(isControlsVisible != null ? (Boolean) isControlsVisible.getValue() : null);
                if (controlsVisibleFlags != 0L) {
                    // One OR sets two branch bits at once: bits 35 and 29 when controls are
                    // visible, or bits 34 and 28 when they are not.
                    dirtyFlags |= playbackHandlerIsControlsVisible ? 34896609280L : 17448304640L;
                }
                // The two views are driven in opposite directions: visible controls hide the
                // fullscreen button and show the play icon.
                fullscreenButtonVisibility = playbackHandlerIsControlsVisible ? View.GONE : View.VISIBLE;
                playIconVisibility = playbackHandlerIsControlsVisible ? View.VISIBLE : View.GONE;
            } else {
                playIconVisibility = 0;
                fullscreenButtonVisibility = 0;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                // read playbackHandler.getControlsOffset()
                LiveData controlsOffset = (playbackHandler != null) ? playbackHandler.getControlsOffset() : null;
                updateLiveDataRegistration(2, controlsOffset);
                // A null Float unboxes to 0.0F, which leaves the title at zero translation.
                playbackHandlerControlsOffset = safeUnbox(controlsOffset != null ? (Float) controlsOffset.getValue() : null);
            } else {
                playbackHandlerControlsOffset = 0.0F;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                // read playbackHandler.isPlaying()
                LiveData isPlaying = (playbackHandler != null) ? playbackHandler.isPlaying() : null;
                updateLiveDataRegistration(3, isPlaying);
                playbackHandlerIsPlaying = safeUnbox(isPlaying != null ? (Boolean) isPlaying.getValue() : null);
            } else {
                playbackHandlerIsPlaying = false;
            }
            // 0xe310 also includes progressHandler, video muted and muted, because the settings
            // button's enabled state combines speaker, mute and video muted.
            long speakerOnFlags = dirtyFlags & 0xe310L;
            if (speakerOnFlags != 0L) {
                // read playbackHandler.isSpeakerOn()
                LiveData isSpeakerOn = (playbackHandler != null) ? playbackHandler.isSpeakerOn() : null;
                updateLiveDataRegistration(4, isSpeakerOn);
                playbackHandlerIsSpeakerOn = safeUnbox(isSpeakerOn != null ? (Boolean) isSpeakerOn.getValue() : null);
                if (speakerOnFlags != 0L) {
                    // Bit 19 (speaker on) is the only trigger for reading isMuted in the speaker
                    // step below.
                    if (playbackHandlerIsSpeakerOn) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                playbackHandlerIsSpeakerOn = false;
            }
            // 0xe221 includes slot 0, video muted and progressHandler, because the settings
            // button's description and selection depend on all three.
            long screenSharingFlags = dirtyFlags & 0xe221L;
            if (screenSharingFlags != 0L) {
                // read playbackHandler.isScreenSharing()
                LiveData isScreenSharing = (playbackHandler != null) ? playbackHandler.isScreenSharing() : null;
                updateLiveDataRegistration(5, isScreenSharing);
                playbackHandlerIsScreenSharing = safeUnbox(isScreenSharing != null ? (Boolean) isScreenSharing.getValue() : null);
                if (screenSharingFlags != 0L) {
                    // Bit 31 (sharing) is the only trigger for reading isScreenShareActive below.
                    if (playbackHandlerIsScreenSharing) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                playbackHandlerIsScreenSharing = false;
            }
            long cameraOnFlags = dirtyFlags & 0xc040L;
            if (cameraOnFlags != 0L) {
                // read playbackHandler.isCameraOn()
                LiveData isCameraOn = (playbackHandler != null) ? playbackHandler.isCameraOn() : null;
                updateLiveDataRegistration(6, isCameraOn);
                playbackHandlerIsCameraOn = safeUnbox(isCameraOn != null ? (Boolean) isCameraOn.getValue() : null);
                // Records bit 27 (camera on) or bit 26 (camera off) only when the camera mask
                // matched.
                dirtyFlags = cameraOnFlags != 0L ? dirtyFlags | (playbackHandlerIsCameraOn ? 134217728L : 67108864L) : dirtyFlags;
                // The string resource is chosen by camera state and later written as the
                // fullscreen button's description.
                fullscreenButtonDescription = fullscreenButton.getResources().getString(playbackHandlerIsCameraOn
                        ? AppResources.ResourceIds.cameraOnDescription
                        : AppResources.ResourceIds.cameraOffDescription);
            } else {
                fullscreenButtonDescription = null;
                playbackHandlerIsCameraOn = false;
            }
            long mutedFlags = dirtyFlags & 0xc100L;
            if (mutedFlags != 0L) {
                // read playbackHandler.isMuted()
                if (playbackHandler != null) {
                    // The LiveData and its value are kept in outer locals so the speaker step can
                    // fall back to them.
                    playbackHandlerIsMuted = playbackHandler.isMuted();
                } else {
                    playbackHandlerIsMuted = null;
                }
                updateLiveDataRegistration(8, playbackHandlerIsMuted);
                if (playbackHandlerIsMuted != null) {
                    playbackHandlerIsMutedValue = (Boolean) playbackHandlerIsMuted.getValue();
                } else {
                    playbackHandlerIsMutedValue = null;
                }
                // Muted shows the loading spinner, and unmuted or unknown hides it.
                boolean muted = safeUnbox(playbackHandlerIsMutedValue);
                // Records bit 43 (muted) or bit 42 (not muted) under the mute mask.
                dirtyFlags = mutedFlags != 0L ? dirtyFlags | (muted ? 8796093022208L : 4398046511104L) : dirtyFlags;
                loadingSpinnerVisibility = muted ? View.VISIBLE : View.GONE;
            } else {
                playbackHandlerIsMutedValue = null;
                playbackHandlerIsMuted = null;
                loadingSpinnerVisibility = 0;
            }
        } else {
            fullscreenButtonDescription = null;
            playbackHandlerIsMuted = null;
            playbackHandlerIsMutedValue = null;
            playIconVisibility = 0;
            playbackHandlerControlsOffset = 0.0F;
            settingsButtonVisibility = 0;
            fullscreenButtonVisibility = 0;
            loadingSpinnerVisibility = 0;
            playbackHandlerIsPlaying = false;
            playbackHandlerIsScreenSharing = false;
            playbackHandlerIsCameraOn = false;
            playbackHandlerIsSpeakerOn = false;
        }

        boolean screenShareActive;
        // isScreenShareActive is read only when screen sharing is true. Otherwise the value stays
        // false and slot 0 is not re-registered on this pass.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // read playbackHandler.isScreenShareActive()
            LiveData isScreenShareActive = (playbackHandler != null) ? playbackHandler.isScreenShareActive() : null;
            updateLiveDataRegistration(0, isScreenShareActive);
            screenShareActive = safeUnbox(isScreenShareActive != null ? (Boolean) isScreenShareActive.getValue() : null);
        } else {
            screenShareActive = false;
        }

        boolean progressHandlerIsVideoMuted;
        boolean notVideoMuted;
        Boolean progressHandlerIsVideoMutedValue;
        LiveData isVideoMuted;
        // 0x8000400000 is bit 39 (video enabled) or bit 22 (audio disabled), the two cases in
        // which the video muted value is used.
        if ((dirtyFlags & 0x8000400000L) != 0L) {
            // read progressHandler.isVideoMuted()
            if (progressHandler != null) {
                isVideoMuted = progressHandler.isVideoMuted();
            } else {
                isVideoMuted = null;
            }
            updateLiveDataRegistration(9, isVideoMuted);
            if (isVideoMuted != null) {
                progressHandlerIsVideoMutedValue = (Boolean) isVideoMuted.getValue();
            } else {
                progressHandlerIsVideoMutedValue = null;
            }
            progressHandlerIsVideoMuted = safeUnbox(progressHandlerIsVideoMutedValue);
            // notVideoMuted is only needed here for the next button's enabled state, which
            // requires video enabled.
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                notVideoMuted = !progressHandlerIsVideoMuted;
            } else {
                notVideoMuted = false;
            }
        } else {
            progressHandlerIsVideoMutedValue = null;
            isVideoMuted = null;
            notVideoMuted = false;
            progressHandlerIsVideoMuted = false;
        }

        // speaker on and not muted
        boolean speakerOnNotMuted;
        // Runs only when the speaker is on. For example, speaker on with isMuted false gives
        // speakerOnNotMuted true. A null handler falls back to the values cached in the mute step.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData isMuted = playbackHandler != null ? playbackHandler.isMuted() : playbackHandlerIsMuted;
            updateLiveDataRegistration(8, isMuted);
            boolean muted = safeUnbox(isMuted != null ? (Boolean) isMuted.getValue() : playbackHandlerIsMutedValue);
            speakerOnNotMuted = !muted;
            // Re-records the mute branch bits when the mute mask matched, keeping them consistent
            // with this second read.
            dirtyFlags = (dirtyFlags & 0xc100L) != 0L ? dirtyFlags | (muted ? 8796093022208L : 4398046511104L) : dirtyFlags;
        } else {
            speakerOnNotMuted = false;
        }
        long speakerFlags = dirtyFlags & 0xe310L;
        if (speakerFlags != 0L) {
            // Forces false when the speaker is off, so the settings button cannot be enabled with
            // the speaker off.
            if (!playbackHandlerIsSpeakerOn) {
                speakerOnNotMuted = false;
            }
            if (speakerFlags != 0L) {
                // Bit 37 (speaker on and not muted) is one of the triggers for re-reading
                // isVideoMuted further down.
                dirtyFlags |= speakerOnNotMuted ? 137438953472L : 68719476736L;
            }
        } else {
            speakerOnNotMuted = false;
        }
        // The next button is selected when audio is enabled. When audio is disabled it is selected
        // only if video is muted; for example, audio off with video not muted gives false.
        boolean nextButtonSelected = (dirtyFlags & 0xb600L) != 0L ? videoHandlerIsAudioEnabled ? true : progressHandlerIsVideoMuted : false;

        String settingsButtonDescription;
        if ((dirtyFlags & 0xe221L) != 0L) {
            // An active share counts only while sharing is also true.
            if (!playbackHandlerIsScreenSharing) {
                screenShareActive = false;
            }
            if ((dirtyFlags & 0xc021L) != 0L) {
                // Bits 25 and 24 record share active or inactive for the description.
                dirtyFlags |= screenShareActive ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xe221L) != 0L) {
                // Bit 41 (share active) triggers the re-read of isVideoMuted below.
                dirtyFlags |= screenShareActive ? 2199023255552L : 1099511627776L;
            }
            // The description is fetched only under the narrower 0xc021 mask, because video muted
            // and progressHandler do not affect it.
            settingsButtonDescription = (dirtyFlags & 0xc021L) != 0L
                    ? settingsButton.getResources().getString(screenShareActive
                            ? AppResources.ResourceIds.screenShareOnDescription
                            : AppResources.ResourceIds.screenShareOffDescription)
                    : null;
        } else {
            settingsButtonDescription = null;
            screenShareActive = false;
        }

        long nextButtonEnabledFlags = dirtyFlags & 0xb280L;
        boolean nextButtonEnabled;
        if (nextButtonEnabledFlags != 0L) {
            // The next button is enabled only when video is enabled and video is not muted. For
            // example, enabled with muted true gives false.
            nextButtonEnabled = videoHandlerIsVideoEnabled ? notVideoMuted : false;
        } else {
            nextButtonEnabled = false;
        }
        // Bit 41 or bit 37 means a settings rule needs notVideoMuted even if the video enabled
        // branch did not compute it, so slot 9 is read again. The cached value is used when the
        // LiveData is null.
        if ((dirtyFlags & 0x22000000000L) != 0L) {
            if (progressHandler != null) {
                isVideoMuted = progressHandler.isVideoMuted();
            }
            updateLiveDataRegistration(9, isVideoMuted);
            notVideoMuted = !safeUnbox(isVideoMuted != null ? (Boolean) isVideoMuted.getValue() : progressHandlerIsVideoMutedValue);
        }
        long settingsButtonEnabledFlags = dirtyFlags & 0xe310L;
        // Evaluates as (mask matched and speaker on and not muted) ? notVideoMuted : false, so all
        // three conditions must hold for the button to be enabled.
        boolean settingsButtonEnabled = settingsButtonEnabledFlags != 0L && speakerOnNotMuted ? notVideoMuted : false;
        long settingsButtonSelectedFlags = dirtyFlags & 0xe221L;
        boolean settingsButtonSelected;
        if (settingsButtonSelectedFlags != 0L) {
            // The settings button is selected only while a share is active and video is not muted.
            settingsButtonSelected = screenShareActive ? notVideoMuted : false;
        } else {
            settingsButtonSelected = false;
        }

        // The callbacks are final, so the listeners are attached only on invalidateAll, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.playIcon.setOnClickListener(mCallback4);
            this.rewindButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.previousButton.setOnClickListener(mCallback7);
            this.fullscreenButton.setOnClickListener(mCallback3);
            this.settingsButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            this.playIcon.setSelected(playbackHandlerIsPlaying);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.playIcon.setVisibility(playIconVisibility);
            this.fullscreenButton.setVisibility(fullscreenButtonVisibility);
        }
        if ((dirtyFlags & 0x9800L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, participantCountText);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Each view is written only when its own mask matched, and the translation is additionally
        // gated on the build SDK level.
        if ((dirtyFlags & 0xc004L) != 0L && getBuildSdkInt() >= 11) {
            this.titleView.setTranslationY(playbackHandlerControlsOffset);
        }
        // Content descriptions are also gated on SDK level, here and for the other two buttons
        // below.
        if ((dirtyFlags & 0x9400L) != 0L && getBuildSdkInt() >= 4) {
            this.nextButton.setContentDescription(nextButtonDescription);
        }
        if (nextButtonEnabledFlags != 0L) {
            this.nextButton.setEnabled(nextButtonEnabled);
        }
        // Uses the same mask as nextButtonSelected, so a value that was not computed (false) is
        // never written.
        if ((dirtyFlags & 0xb600L) != 0L) {
            this.nextButton.setSelected(nextButtonSelected);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.fullscreenButton.setContentDescription(fullscreenButtonDescription);
            }
            this.fullscreenButton.setSelected(playbackHandlerIsCameraOn);
        }
        if ((dirtyFlags & 0xc021L) != 0L && getBuildSdkInt() >= 4) {
            this.settingsButton.setContentDescription(settingsButtonDescription);
        }
        if (settingsButtonEnabledFlags != 0L) {
            this.settingsButton.setEnabled(settingsButtonEnabled);
        }
        if (settingsButtonSelectedFlags != 0L) {
            this.settingsButton.setSelected(settingsButtonSelected);
        }
        // Uses the same mask that computed settingsButtonVisibility, so its default of 0 is never
        // written.
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.settingsButton.setVisibility(settingsButtonVisibility);
        }
        // Uses the same mask that computed loadingSpinnerVisibility, so its default of 0 is never
        // written.
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.loadingSpinner.setVisibility(loadingSpinnerVisibility);
        }
    }

    /**
     * Casts each array entry to its view type by index, so the order must match what mapBindings
     * produced for this layout.
     */
    private CallControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 12 is the number of observed LiveData slots, 0 through 11, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 12,
                (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[5],
                (ProgressBar) bindings[6]);
        // Clears each bound view's tag once it has been mapped, so the tag is not read again for
        // mapping.
        this.playIcon.setTag(null);
        this.controlsLayout.setTag(null);
        this.titleView.setTag(null);
        this.rewindButton.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.settingsButton.setTag(null);
        this.loadingSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback7 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        // This must come after the callbacks are built, because the first executeBindings attaches
        // them through the invalidateAll bit.
        invalidateAll();
    }
}
