/*
 * Binds a ringing-call screen. It reads a call presenter's details LiveData and a controls view
 * model's visibility LiveData. It writes the title, subtitle, state label, button list, image and
 * group visibilities, and passes details and the view model to three included bindings. Setters
 * and LiveData callbacks OR bits into mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings takes and clears those bits in one locked step and recomputes only the
 * expressions whose mask overlaps them. Every LiveData it reads is registered again in a fixed
 * slot, so a later change comes back through onFieldChange as a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import remoteconfig.ViewBindingAdapters;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.LayoutIds;
import callinfo.CallDetails;
import callscreen.CallControlsViewModel;
import callscreen.CallItem;

public class VoipRingingBinding extends CallBaseBinding  {

    /**
     * The slot count of 18 must match the count the public constructor passes to mapBindings, or
     * the private constructor's indexed casts would read the wrong slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(18);
        // Layout index 0, the root, holds all three includes: two contact layouts at slots 10 and
        // 11 and the incoming-buttons layout at slot 12.
        includeBindings.setIncludes(
            0,
            new String[] {"voip_ringing_contact", "voip_ringing_contact", "voip_buttons_incoming"},
            new int[] {10, 11, 12},
            new int[] {LayoutIds.voip_ringing_contact, LayoutIds.voip_ringing_contact, LayoutIds.voip_buttons_incoming});
        // Views with an id but no binding expression get fixed slots 13 to 17, so mapBindings puts
        // them where the private constructor reads them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.video_texture, 13);
        viewIdMap.put(ResourceIds.progress, 14);
        viewIdMap.put(ResourceIds.background_image, 15);
        viewIdMap.put(ResourceIds.options_layout, 16);
        viewIdMap.put(ResourceIds.scroll_container, 17);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonsLayout;

    public VoipRingingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includeBindings, viewIdMap));
    }
    private VoipRingingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 in onFieldChange. Each
        // cast must agree with the slot layout: 10 and 11 are the contact includes, 12 is the
        // buttons include and 13 to 17 are the id-mapped views.
        super(bindingComponent, root, 9
            , (ImageView) bindings[4]
            , (DualImageBinding) bindings[12]
            , (CallOptions) bindings[10]
            , (ImageView) bindings[15]
            , (Group) bindings[8]
            , (CallOptions) bindings[11]
            , (Chronometer) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[17]
            , (ProgressBar) bindings[14]
            , (TextureView) bindings[13]
            , (Group) bindings[9]
            , (Group) bindings[7]
            );
        // Each view's tag is cleared once the view has been looked up. Included bindings are
        // registered as contained, so their pending work and lifecycle follow this binding.
        this.thumbnailView.setTag(null);
        this.setContainedBinding(callControlsInclude);
        this.setContainedBinding(videoPreviewInclude);
        this.statusGroup.setTag(null);
        this.setContainedBinding(topBarInclude);
        this.callTimer.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[5];
        this.titleText.setTag(null);
        this.buttonsLayout = (LinearLayout)bindings[6];
        this.buttonsLayout.setTag(null);
        this.controlsGroup.setTag(null);
        this.extraGroup.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // all-ones mask with 0x800 and schedules the first pass.
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Slot 4 sets bit 0x10. Only fieldId 0, a change of the whole object, is accepted; any other
     * id returns false and nothing is marked.
     */
    private boolean onChangeContactFlag(DualImageBinding Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, under the same lock as every other writer of mDirtyFlags.
     */
    private boolean onChangeButtonsFlag(CallOptions Buttons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the details LiveData. Bit 0x80 is in every details-dependent mask, so a new
     * details value refreshes the title, subtitle, buttons, ringing state and image together.
     */
    private boolean onChangeCallTimeFlag(androidx.lifecycle.LiveData CallTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is where the buttons LiveData is registered. Bit 0x1 appears only in mask 0xa81, so
     * only the button list is rebuilt.
     */
    private boolean onChangeCallStateFlag(androidx.lifecycle.LiveData CallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the title LiveData. Bit 0x2 belongs to mask 0xa82 and updates titleText alone.
     */
    private boolean onChangeCallNameFlag(androidx.lifecycle.LiveData CallName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the ringing LiveData. Bit 0x4 is in 0xa84 and 0xea4, so the state label, timer,
     * status group and extra group are all recomputed.
     */
    private boolean onChangeCallDurationFlag(androidx.lifecycle.LiveData CallDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the subtitle LiveData. Bit 0x40 is tested only by mask 0xac0.
     */
    private boolean onChangeAvatarFlag(androidx.lifecycle.LiveData Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the view model's controls-visibility LiveData. Bit 0x20 is in 0xc20 and 0xea4,
     * so both controlsGroup and extraGroup are refreshed.
     */
    private boolean onChangeMuteFlag(androidx.lifecycle.LiveData Mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100.
     */
    private boolean onChangeSpeakerFlag(CallOptions Speaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not match the slots. Go by the slot number, which is the first
        // argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeCallStateFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeCallNameFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeCallDurationFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeButtonsFlag((CallOptions) object, fieldId);
        case 4 :
            return onChangeContactFlag((DualImageBinding) object, fieldId);
        case 5 :
            return onChangeMuteFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 6 :
            return onChangeAvatarFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 7 :
            return onChangeCallTimeFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 8 :
            return onChangeSpeakerFlag((CallOptions) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one presenter and one
        // view model even if a setter runs meanwhile.
        CallItem presenter = this.presenter;
        CallControlsViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
        int gone = 8;
        CallDetails details;
        List buttons;
        String title;
        boolean ringing;
        String stateLabel;
        int callTimerVisibility;
        String subtitle;
        int statusGroupVisibility;
        // 0xee7 covers invalidation (0x800), both variables (0x200, 0x400) and every LiveData bit.
        // The details chain is walked only when something on it may have changed.
        if ((0xee7L & dirtyFlags) != 0L) {
            LiveData detailsData;
            if (presenter != null) {
                detailsData = presenter.getDetails();
            } else {
                detailsData = null;
            }
            // Registering on every pass moves the slot-7 observer to the current details LiveData.
            // When the presenter is null, the observer is dropped.
            updateLiveDataRegistration(7, detailsData);
            if (detailsData != null) {
                details = (CallDetails) detailsData.getValue();
            } else {
                details = null;
            }
            // Each sub-value is fetched again only if its own bit or an upstream bit (0x800,
            // 0x200, 0x80) is dirty. The view update below uses the same mask, so a value left
            // null here is never applied.
            if ((dirtyFlags & 0xa81L) != 0L) {
                LiveData buttonsData;
                if (details != null) {
                    buttonsData = details.getButtons();
                } else {
                    buttonsData = null;
                }
                updateLiveDataRegistration(0, buttonsData);
                if (buttonsData != null) {
                    buttons = (List) buttonsData.getValue();
                } else {
                    buttons = null;
                }
            } else {
                buttons = null;
            }
            if ((dirtyFlags & 0xa82L) != 0L) {
                LiveData titleData;
                if (details != null) {
                    titleData = details.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0xea4 adds the view model bits (0x400, 0x20) to the ringing bits, because the extra
            // group below depends on both.
            long ringingDirty = dirtyFlags & 0xea4L;
            if (ringingDirty != 0L) {
                LiveData ringingData;
                if (details != null) {
                    ringingData = details.getRinging();
                } else {
                    ringingData = null;
                }
                updateLiveDataRegistration(2, ringingData);
                // safeUnbox turns a missing LiveData or a null value into false, so a call with no
                // details gets the not-ringing layout.
                ringing = ViewDataBinding.safeUnbox(ringingData != null ? (Boolean) ringingData.getValue() : null);
                // Records which branch was taken: 0x8000 when ringing, 0x4000 when not. Of these,
                // only 0x4000 is tested later, after the controls block.
                if (ringingDirty != 0L) {
                    if (ringing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xa84L) != 0L) {
                    dirtyFlags |= ringing ? 2752512L : 1376256L;
                }
                if ((dirtyFlags & 0xa84L) != 0L) {
                    // With ringing true, the label uses state_label_on, callTimer is GONE (8) and
                    // statusGroup is VISIBLE (0). With ringing false, the label uses
                    // state_label_off, the timer is visible and the status group is gone.
                    stateLabel = nameText.getResources().getString(ringing ? StringIds.state_label_on : StringIds.state_label_off);
                    callTimerVisibility = ringing ? 8 : 0;
                    if (ringing) {
                        statusGroupVisibility = 0;
                    } else {
                        statusGroupVisibility = 8;
                    }
                } else {
                    stateLabel = null;
                    callTimerVisibility = 0;
                    statusGroupVisibility = 0;
                }
            } else {
                ringing = false;
                stateLabel = null;
                callTimerVisibility = 0;
                statusGroupVisibility = 0;
            }
            // 0xac0 = invalidation, a new presenter, new details or a subtitle change (0x40).
            if ((dirtyFlags & 0xac0L) != 0L) {
                LiveData subtitleData;
                if (details != null) {
                    subtitleData = details.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(6, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Nothing on the presenter side is dirty. Every mask that reads these defaults is
            // covered by 0xee7, so they are never applied.
            details = null;
            title = null;
            ringing = false;
            buttons = null;
            stateLabel = null;
            callTimerVisibility = 0;
            subtitle = null;
            statusGroupVisibility = 0;
        }
        // 0xc20 = invalidation, a new view model (0x400) or a change in its controls LiveData
        // (0x20).
        long controlsDirty = dirtyFlags & 0xc20L;
        LiveData controlsData;
        Boolean controlsValue;
        int controlsGroupVisibility;
        boolean controlsVisible;
        if (controlsDirty != 0L) {
            if (viewModel != null) {
                controlsData = viewModel.getControlsVisible();
            } else {
                controlsData = null;
            }
            // Slot 5 is re-registered with the current view model's LiveData, or cleared when
            // there is no view model.
            updateLiveDataRegistration(5, controlsData);
            if (controlsData != null) {
                controlsValue = (Boolean) controlsData.getValue();
            } else {
                controlsValue = null;
            }
            controlsVisible = ViewDataBinding.safeUnbox(controlsValue);
            if (controlsDirty != 0L) {
                if (controlsVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Controls shown (true) gives controlsGroup VISIBLE (0). False or a null value gives
            // GONE (8).
            controlsGroupVisibility = controlsVisible ? 0 : 8;
        } else {
            controlsValue = null;
            controlsVisible = false;
            controlsGroupVisibility = 0;
            controlsData = null;
        }
        // 0x4000 is set only when ringing was just evaluated as false. The controls value is read
        // again here so the extra-group choice below sees the current visibility, even when 0xc20
        // was not dirty and controlsVisible was still the default false.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData controlsData1 = viewModel != null ? viewModel.getControlsVisible() : controlsData;
            updateLiveDataRegistration(5, controlsData1);
            controlsVisible = ViewDataBinding.safeUnbox(controlsData1 != null ? (Boolean) controlsData1.getValue() : controlsValue);
            if ((dirtyFlags & 0xc20L) != 0L) {
                if (controlsVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // extraGroup is VISIBLE only when the call is not ringing and the controls are hidden,
        // because ringing forces controlsVisible to true. For example: ringing false and controls
        // false gives 0; ringing false and controls true gives 8; ringing true gives 8.
        long extraDirty = dirtyFlags & 0xea4L;
        int extraGroupVisibility;
        if (extraDirty != 0L) {
            if (ringing) {
                controlsVisible = true;
            }
            if (extraDirty != 0L) {
                dirtyFlags |= controlsVisible ? 8192L : 4096L;
            }
            extraGroupVisibility = !controlsVisible ? 0 : gone;
        } else {
            extraGroupVisibility = 0;
        }
        // Details go to the thumbnail image adapter and to two of the includes. Those includes run
        // their own pass at the end of this method.
        if ((0xa80L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setCallImage(thumbnailView, details);
            videoPreviewInclude.setDetails(details);
            topBarInclude.setDetails(details);
        }
        // The controls include receives the view model only on invalidation or when a new view
        // model is set. A change in its controls LiveData alone (0x20) does not send it again.
        if ((0xc00L & dirtyFlags) != 0L) {
            callControlsInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa84L) != 0L) {
            statusGroup.setVisibility(statusGroupVisibility);
            callTimer.setVisibility(callTimerVisibility);
            TextViewBindingAdapter.setText(nameText, stateLabel);
        }
        if ((dirtyFlags & 0xac0L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xa82L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xa81L) != 0L) {
            // The list, which is null when there are no details, is passed with the
            // list_button_item layout id to the adapter that fills buttonsLayout.
            ViewBindingAdapters.setItems(buttonsLayout, buttons, LayoutIds.list_button_item);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            controlsGroup.setVisibility(controlsGroupVisibility);
        }
        if ((dirtyFlags & 0xea4L) != 0L) {
            extraGroup.setVisibility(extraGroupVisibility);
        }
        // Included bindings are run last, after this pass has pushed details and the view model
        // into them, so they work with this pass's values.
        executeBindingsOn(videoPreviewInclude);
        executeBindingsOn(topBarInclude);
        executeBindingsOn(callControlsInclude);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (videoPreviewInclude.hasPendingBindings()) {
                return true;
            }
            if (topBarInclude.hasPendingBindings()) {
                return true;
            }
            if (callControlsInclude.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
            videoPreviewInclude.invalidateAll();
            topBarInclude.invalidateAll();
            callControlsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            videoPreviewInclude.setLifecycleOwner(lifecycleOwner);
            topBarInclude.setLifecycleOwner(lifecycleOwner);
            callControlsInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setCallViewModel((CallItem) variable);
        }
        else if (31 == variableId) {
            setCallActions((CallControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable CallItem Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCallActions(@Nullable CallControlsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

}
