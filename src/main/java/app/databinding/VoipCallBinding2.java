/*
 * Binds a call screen layout to a grid view model and a controls view model. It shows the
 * participant grid, mute and speaker state, status text and an included remote-recording layout,
 * and sizes the container and a spacer from the minimized, picture-in-picture, compact and
 * recording state. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits, re-reads just the affected LiveData,
 * re-registers their observers and writes the views. The included callButtons binding is
 * invalidated, given the lifecycle owner and executed alongside this one, and clicks come back
 * through onClick to the view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import remoteconfig.ViewBindingAdapters;
import app.resources.DimenIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import callback.ClickListenerFactory;
import viewmodels.CallControlsViewModel;
import viewmodels.CallGridViewModel;

import com.dravelin.app.activities.voip.views.GridBoxLayout;

import java.util.List;

/**
 * Extends CallGridBinding, which receives the typed views and holds the viewModel, count and
 * callItem variables. It also acts as the ClickHandler for the three listeners it builds, so every
 * click arrives in onClick with a listener number.
 */
public class VoipCallBinding2 extends CallGridBinding implements ClickListenerFactory.ClickHandler {
    /**
     * Describes the layout included at binding slot 7 of the root; it is filled in the static
     * block and read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expressions to slots 8 to 10, so mapBindings can
     * still place them in the array.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    // bits 0-9: observed LiveData fields, 10-12: variables, 13: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The click listeners are built once, with numbers 1 to 3, and attached only on a full rebind;
     * the number each one carries selects its branch in onClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public VoipCallBinding2(@NonNull DataBindingComponent co, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, slots 0 to 10, which the
        // private constructor casts to the typed fields.
        this(co, root, ViewDataBinding.mapBindings(co, root, 11, INCLUDES, VIEW_IDS));
    }

    private VoipCallBinding2(DataBindingComponent co, View root, Object[] b) {
        // The 10 passed here is the number of observable local fields, matching ids 0 to 9 in
        // onFieldChange and bits 0 to 9 of the flags.
        super(co, root, 10
            , (Chronometer) b[10]
            , (ConstraintLayout) b[0]
            , (GridBoxLayout) b[6]
            , (Group) b[2]
            , (Guideline) b[9]
            , (Guideline) b[8]
            , (TextView) b[3]
            , (ViewStateHolder) b[7]
            , (ImageView) b[5]
            , (ImageView) b[4]
            , (View) b[1]
        );
        // Clears the binding tags that mapBindings used to find these views; from here on the
        // views are reached only through the fields.
        this.container.setTag(null);
        this.participantsGrid.setTag(null);
        this.infoGroup.setTag(null);
        this.statusText.setTag(null);
        // Registers the included binding as a child; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings also drive it explicitly.
        setContainedBinding(this.callButtons);
        this.speakerButton.setTag(null);
        this.muteButton.setTag(null);
        this.spacerView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListenerFactory(this, 1);
        this.mCallback2 = new ClickListenerFactory(this, 2);
        this.mCallback3 = new ClickListenerFactory(this, 3);

        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.callButtons.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        this.callButtons.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setViewModel((CallGridViewModel)variable);
        } else if (80 == variableId) {
            this.setCount((Integer)variable);
        } else if (31 == variableId) {
            this.setControlsViewModel((CallControlsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Each setter stores the value, sets its variable bit (1024 here, 2048 for count, 4096 for
     * controls), notifies observers of the variable id and asks for a rebind. The bit, not the
     * object, decides what executeBindings recomputes.
     */
    public void setViewModel(@Nullable CallGridViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setControlsViewModel(@Nullable CallControlsViewModel ControlsViewModel) {
        // Stored in callItem, the field that executeBindings and the grid click read as the
        // controls view model.
        this.callItem = ControlsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.callButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeControlsIsPictureInPicture((androidx.lifecycle.LiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelIsMuted((androidx.lifecycle.LiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelParticipants((androidx.lifecycle.LiveData)object, fieldId);
            case 3:
                return this.onChangeControlsIsCompact((androidx.lifecycle.LiveData)object, fieldId);
            case 4:
                return this.onChangeViewModelIsRemoteRecording((androidx.lifecycle.LiveData)object, fieldId);
            case 5:
                return this.onChangeControlsIsMinimized((androidx.lifecycle.LiveData)object, fieldId);
            case 6:
                return this.onChangeViewModelIsMuteDisabled((androidx.lifecycle.LiveData)object, fieldId);
            case 7:
                return this.onChangeRecordingField((ViewStateHolder)object, fieldId);
            case 8:
                return this.onChangeViewModelIsSpeakerOn((androidx.lifecycle.LiveData)object, fieldId);
            case 9:
                return this.onChangeViewModelStatusText((androidx.lifecycle.LiveData)object, fieldId);
        }

        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the id for a whole-value change, and returns true so
     * the base class schedules a rebind. Any other id changes nothing and returns false.
     */
    private boolean onChangeControlsIsPictureInPicture(androidx.lifecycle.LiveData ControlsIsPictureInPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsMuted(androidx.lifecycle.LiveData ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelParticipants(androidx.lifecycle.LiveData ViewModelParticipants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeControlsIsCompact(androidx.lifecycle.LiveData ControlsIsCompact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsRemoteRecording(androidx.lifecycle.LiveData ViewModelIsRemoteRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeControlsIsMinimized(androidx.lifecycle.LiveData ControlsIsMinimized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsMuteDisabled(androidx.lifecycle.LiveData ViewModelIsMuteDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 7 is the included binding object rather than a LiveData; a change to it sets bit
     * 128.
     */
    private boolean onChangeRecordingField(ViewStateHolder RecordingField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsSpeakerOn(androidx.lifecycle.LiveData ViewModelIsSpeakerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelStatusText(androidx.lifecycle.LiveData ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes that arrive during the pass set
        // new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variables once into locals, so the whole pass works from one set of references
        // even if a setter runs meanwhile.
        CallGridViewModel viewModel = this.viewModel;
        Integer count = this.count;
        CallControlsViewModel controlsViewModel = this.callItem;
        Boolean missingValue = null;
        boolean viewModelIsMuted;
        List participants;
        LiveData isRemoteRecordingData;
        Boolean isRemoteRecordingValue;
        boolean muteButtonEnabled;
        boolean viewModelIsSpeakerOn;
        String statusTextValue;
        int callButtonsVisibility;
        // 0x2756 joins the viewModel-derived bits 1, 2, 4, 6, 8 and 9 with the viewModel bit 10
        // and the full-rebind bit 13; each inner block tests only its own bit plus bits 10 and 13.
        if ((dirtyFlags & 0x2756L) != 0L) {
            if ((dirtyFlags & 0x2402L) != 0L) {
                LiveData isMutedData;
                if (viewModel != null) {
                    isMutedData = viewModel.isMuted();
                } else {
                    isMutedData = null;
                }
                // Registering the current source moves the observer to a new LiveData when the
                // view model changed; a null source, as when viewModel is null, drops the
                // observation.
                updateLiveDataRegistration(1, isMutedData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData shows the mute button unselected.
                viewModelIsMuted = ViewDataBinding.safeUnbox(isMutedData != null ? (Boolean) isMutedData.getValue() : null);
            } else {
                viewModelIsMuted = false;
            }
            if ((dirtyFlags & 0x2404L) != 0L) {
                LiveData participantsData;
                if (viewModel != null) {
                    participantsData = viewModel.getParticipants();
                } else {
                    participantsData = null;
                }
                updateLiveDataRegistration(2, participantsData);
                if (participantsData != null) {
                    // participants stays null when no value is set; it is still passed to setItems
                    // below.
                    participants = (List) participantsData.getValue();
                } else {
                    participants = null;
                }
            } else {
                participants = null;
            }
            if ((dirtyFlags & 0x2410L) != 0L) {
                if (viewModel != null) {
                    isRemoteRecordingData = viewModel.isRemoteRecording();
                } else {
                    isRemoteRecordingData = null;
                }
                updateLiveDataRegistration(4, isRemoteRecordingData);
                if (isRemoteRecordingData != null) {
                    isRemoteRecordingValue = (Boolean) isRemoteRecordingData.getValue();
                } else {
                    isRemoteRecordingValue = null;
                }
                boolean isRemoteRecording = ViewDataBinding.safeUnbox(isRemoteRecordingValue);
                if ((dirtyFlags & 0x10000L) != 0L) {
                    if (isRemoteRecording) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x2410L) != 0L) {
                    if (isRemoteRecording) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The included recording layout is VISIBLE (0) only while remote recording is
                // true, and GONE (8) otherwise, including when the value is null.
                if (!isRemoteRecording) {
                    callButtonsVisibility = 8;
                } else {
                    callButtonsVisibility = 0;
                }
            } else {
                isRemoteRecordingData = null;
                isRemoteRecordingValue = null;
                callButtonsVisibility = 0;
            }
            if ((dirtyFlags & 0x2440L) != 0L) {
                LiveData isMuteDisabledData;
                if (viewModel != null) {
                    isMuteDisabledData = viewModel.isMuteDisabled();
                } else {
                    isMuteDisabledData = null;
                }
                updateLiveDataRegistration(6, isMuteDisabledData);
                // Enabled is the negation of isMuteDisabled with null read as false, so a missing
                // value leaves the mute button enabled.
                muteButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isMuteDisabledData != null ? (Boolean) isMuteDisabledData.getValue() : null));
            } else {
                muteButtonEnabled = false;
            }
            if ((dirtyFlags & 0x2500L) != 0L) {
                LiveData isSpeakerOnData;
                if (viewModel != null) {
                    isSpeakerOnData = viewModel.isSpeakerOn();
                } else {
                    isSpeakerOnData = null;
                }
                updateLiveDataRegistration(8, isSpeakerOnData);
                viewModelIsSpeakerOn = ViewDataBinding.safeUnbox(isSpeakerOnData != null ? (Boolean) isSpeakerOnData.getValue() : null);
            } else {
                viewModelIsSpeakerOn = false;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                LiveData statusTextData;
                if (viewModel != null) {
                    statusTextData = viewModel.getStatusText();
                } else {
                    statusTextData = null;
                }
                updateLiveDataRegistration(9, statusTextData);
                if (statusTextData != null) {
                    statusTextValue = (String) statusTextData.getValue();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }
        } else {
            statusTextValue = null;
            participants = null;
            isRemoteRecordingData = null;
            isRemoteRecordingValue = null;
            viewModelIsMuted = false;
            muteButtonEnabled = false;
            viewModelIsSpeakerOn = false;
            callButtonsVisibility = 0;
        }
        // count itself serves as the container's visibility value and is read only when bit 11 or
        // 13 is set; a null count unboxes to 0, which is VISIBLE.
        int containerVisibility = (dirtyFlags & 0x2800L) != 0L ? ViewDataBinding.safeUnbox(count) : 0;
        float noDimension = 0.0F;
        LiveData isCompactData;
        Boolean isCompactValue;
        float statusTextMargin;
        boolean isMinimized;
        boolean isCompact;
        // 0x3439 covers every input of the layout chain: picture-in-picture 0, compact 3, remote
        // recording 4, minimized 5, the view model bits 10 and 12, and full rebind 13.
        if ((dirtyFlags & 0x3439L) != 0L) {
            // Compact is fetched here only when compact, the controls variable or full rebind
            // changed. Its status text margin is status_text_margin_compact when true and
            // spacing_none otherwise.
            long compactFlags = dirtyFlags & 0x3008L;
            if (compactFlags != 0L) {
                if (controlsViewModel != null) {
                    isCompactData = controlsViewModel.isCompact();
                } else {
                    isCompactData = null;
                }
                updateLiveDataRegistration(3, isCompactData);
                if (isCompactData != null) {
                    isCompactValue = (Boolean) isCompactData.getValue();
                } else {
                    isCompactValue = null;
                }
                isCompact = ViewDataBinding.safeUnbox(isCompactValue);
                if (compactFlags != 0L) {
                    dirtyFlags |= isCompact ? 134217728L : 67108864L;
                }
                if (isCompact) {
                    statusTextMargin = this.statusText.getResources().getDimension(DimenIds.status_text_margin_compact);
                } else {
                    statusTextMargin = this.statusText.getResources().getDimension(DimenIds.spacing_none);
                }
            } else {
                isCompactValue = null;
                isCompactData = null;
                statusTextMargin = 0.0F;
                isCompact = false;
            }
            // isMinimized is always read in this block because it decides whether
            // picture-in-picture is consulted; bit 31 marks minimized and bit 30 marks not
            // minimized.
            LiveData isMinimizedData;
            if (controlsViewModel != null) {
                isMinimizedData = controlsViewModel.isMinimized();
            } else {
                isMinimizedData = null;
            }
            updateLiveDataRegistration(5, isMinimizedData);
            isMinimized = ViewDataBinding.safeUnbox(isMinimizedData != null ? (Boolean) isMinimizedData.getValue() : null);
            dirtyFlags = (dirtyFlags & 0x3439L) != 0L ? dirtyFlags | (isMinimized ? 2147483648L : 1073741824L) : dirtyFlags;
        } else {
            isCompactValue = null;
            isCompactData = null;
            statusTextMargin = 0.0F;
            isMinimized = false;
            isCompact = false;
        }
        boolean isHidden;
        // picture-in-picture state is only read when not minimized
        if ((dirtyFlags & 0x40000000L) != 0L) {
            LiveData isPictureInPictureData;
            if (controlsViewModel != null) {
                isPictureInPictureData = controlsViewModel.isPictureInPicture();
            } else {
                isPictureInPictureData = null;
            }
            updateLiveDataRegistration(0, isPictureInPictureData);
            isHidden = ViewDataBinding.safeUnbox(isPictureInPictureData != null ? (Boolean) isPictureInPictureData.getValue() : missingValue);
        } else {
            isHidden = false;
        }
        float containerMargin;
        float containerPadding;
        int infoGroupVisibility;
        if ((dirtyFlags & 0x3439L) != 0L) {
            // isHidden ends up as minimized or picture-in-picture. Picture-in-picture was skipped
            // when minimized, so minimized alone forces it true here.
            if (isMinimized) {
                isHidden = true;
            }
            if ((dirtyFlags & 0x3021L) != 0L) {
                dirtyFlags |= isHidden ? 8945664L : 4472832L;
            }
            if ((dirtyFlags & 0x3439L) != 0L) {
                // Bit 21 marks hidden and bit 20 marks not hidden; only bit 20 lets compact be
                // read again below.
                dirtyFlags |= isHidden ? 2097152L : 1048576L;
            }
            // When hidden, the container gets spacing_none for both margin and padding and the
            // info group goes GONE (8). Otherwise it gets container_margin and container_padding,
            // and the info group stays VISIBLE.
            if ((dirtyFlags & 0x3021L) != 0L) {
                containerMargin = isHidden ? this.container.getResources().getDimension(DimenIds.spacing_none) : this.container.getResources().getDimension(DimenIds.container_margin);
                if (isHidden) {
                    containerPadding = this.container.getResources().getDimension(DimenIds.spacing_none);
                } else {
                    containerPadding = this.container.getResources().getDimension(DimenIds.container_padding);
                }
                infoGroupVisibility = isHidden ? 8 : 0;
            } else {
                containerPadding = 0.0F;
                containerMargin = 0.0F;
                infoGroupVisibility = 0;
            }
        } else {
            containerPadding = 0.0F;
            containerMargin = 0.0F;
            infoGroupVisibility = 0;
            isHidden = false;
        }
        // Compact is re-read only when the view is not hidden; when hidden its value would not
        // matter, because the next step forces compact to true.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (controlsViewModel != null) {
                isCompactData = controlsViewModel.isCompact();
            }
            updateLiveDataRegistration(3, isCompactData);
            isCompact = ViewDataBinding.safeUnbox(isCompactData != null ? (Boolean) isCompactData.getValue() : isCompactValue);
            if ((dirtyFlags & 0x3008L) != 0L) {
                dirtyFlags |= isCompact ? 134217728L : 67108864L;
            }
        }
        long layoutFlags = dirtyFlags & 0x3439L;
        if (layoutFlags != 0L) {
            // Effective compact is hidden or compact. Bit 17 marks it true and bit 16 false, and
            // only bit 16 leads to reading remote recording for the spacer.
            if (isHidden) {
                isCompact = true;
            }
            if (layoutFlags != 0L) {
                if (isCompact) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isCompact = false;
        }
        long spacerFlags = dirtyFlags & 0x10000L;
        float recordingSpacerHeight;
        // Runs only when the spacer is not compact; the height is spacer_recording while remote
        // recording is on, and spacer_default otherwise.
        if (spacerFlags != 0L) {
            if (viewModel != null) {
                isRemoteRecordingData = viewModel.isRemoteRecording();
            }
            updateLiveDataRegistration(4, isRemoteRecordingData);
            boolean isRemoteRecording = ViewDataBinding.safeUnbox(isRemoteRecordingData != null ? (Boolean) isRemoteRecordingData.getValue() : isRemoteRecordingValue);
            if (spacerFlags != 0L) {
                if (isRemoteRecording) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2410L) != 0L) {
                if (isRemoteRecording) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            recordingSpacerHeight = this.spacerView.getResources().getDimension(isRemoteRecording ? DimenIds.spacer_recording : DimenIds.spacer_default);
        } else {
            recordingSpacerHeight = 0.0F;
        }
        long spacerDirty = dirtyFlags & 0x3439L;
        // Worked cases: minimized true makes hidden true and then compact true, so the spacer gets
        // spacing_none and recording is never read. Not minimized, no picture-in-picture, not
        // compact and recording on gives spacer_recording. With no chain bit set the height stays
        // 0 and is not applied.
        float spacerHeight = spacerDirty != 0L ? isCompact ? this.spacerView.getResources().getDimension(DimenIds.spacing_none) : recordingSpacerHeight : noDimension;
        // Margin, padding and info group visibility are applied only when minimized,
        // picture-in-picture, the controls variable or full rebind changed.
        if ((dirtyFlags & 0x3021L) != 0L) {
            ViewBindingAdapters.setMargin(this.container, containerMargin);
            ViewBindingAdapter.setPadding(this.container, containerPadding);
            this.infoGroup.setVisibility(infoGroupVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // One-time setup tied to the full-rebind bit: clip to outline, centered grid content and
        // the three click listeners. Only invalidateAll sets this bit.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewBindingAdapters.setClipToOutline(this.container, true);
            this.participantsGrid.setCenterContent(true);
            this.participantsGrid.setOnClickListener(this.mCallback3);
            this.speakerButton.setOnClickListener(this.mCallback2);
            this.muteButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x2404L) != 0L) {
            // Gives the grid the participant list, with voip_participant_item as the item layout;
            // it runs on participant, viewModel or full-rebind changes.
            ViewBindingAdapters.setItems(this.participantsGrid, participants, LayoutIds.voip_participant_item);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            ViewBindingAdapters.setMarginTop(this.statusText, statusTextMargin);
        }
        if ((dirtyFlags & 0x2600L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            // Visibility is set on the included layout's root view, since callButtons is a binding
            // and not a view.
            this.callButtons.getRoot().setVisibility(callButtonsVisibility);
        }
        if ((dirtyFlags & 0x2500L) != 0L) {
            this.speakerButton.setSelected(viewModelIsSpeakerOn);
        }
        if ((dirtyFlags & 0x2440L) != 0L) {
            this.muteButton.setEnabled(muteButtonEnabled);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            this.muteButton.setSelected(viewModelIsMuted);
        }
        if (spacerDirty != 0L) {
            ViewBindingAdapters.setMarginTop(this.spacerView, spacerHeight);
        }
        // The included binding runs its own pending bindings last, after this layout's views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.callButtons);
    }

    @Override
    public final void onClick(int number, View v) {
        switch(number) {
            case 1: {
                CallGridViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleMute();
                }
                break;
            }
            case 2: {
                CallGridViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleSpeaker();
                }
                break;
            }
            case 3: {
                CallControlsViewModel ViewModel2 = this.callItem;
                if (ViewModel2 != null) {
                    ViewModel2.onGridClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    static {
        // Eleven slots match the array size in mapBindings; the root at slot 0 includes
        // voip_remote_recording, bound to slot 7 where callButtons lives.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"voip_remote_recording"}, new int[]{7}, new int[]{LayoutIds.voip_remote_recording});

        VIEW_IDS = new SparseIntArray();
        // The guidelines and the call timer carry no expressions; these entries only let
        // mapBindings place them at slots 8, 9 and 10.
        VIEW_IDS.put(ViewIds.guideline_top, 8);
        VIEW_IDS.put(ViewIds.guideline_bottom, 9);
        VIEW_IDS.put(ViewIds.call_timer, 10);
    }
}
