/*
 * Binds a settings screen of spinners, text fields, check boxes, switches and icons to a
 * SettingsViewModel in both directions. Each of fourteen LiveData sources owns one low bit of
 * dirtyFlags: onFieldChange routes a change to the matching onChange method, which sets that bit,
 * while the setters for the view model and the three click listeners set higher bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, re-reads and
 * re-registers only the sources whose own bit, the view-model bit or the full-refresh bit is set,
 * and then writes only the views whose mask matches. The InverseBindingListener fields carry user
 * edits back into the view model's MutableLiveData, and three ClickCallback instances route clicks
 * through onClick. The constructor maps the views, creates the callbacks and ends with
 * invalidateAll, so the first pass refreshes everything.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import util.BindingAdapters;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import model.ReminderItem;
import model.ScheduleItem;
import viewmodel.SettingsViewModel;
import callback.ClickCallback;

/**
 * Implements ClickCallback.ClickHandler so that the three ClickCallback objects built in the
 * constructor call back into onClick with their source ids 1, 2 and 3.
 */
public class ReminderSettingsBinding extends SettingsBindingBase implements ClickCallback.ClickHandler {


    /**
     * No included layouts, so mapBindings receives null here and collects only views from this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the headerIcon view in slot 19 of the bindings array; the private constructor hands
        // that slot to the superclass as its ImageView.
        sViewsWithIds.put(R.id.headerIcon, 19);
    }

    /**
     * Slot 0 of the bindings array; the constructor clears its tag but no binding writes to it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Text is chosen in executeBindings from the primary switch first and then from the hint
     * switch; see the summary steps there.
     */
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final Spinner firstSpinner;
    /**
     * Gets both its text from the clickable-label LiveData and its click listener from
     * setLabelClickListener.
     */
    @NonNull
    private final TextView clickableLabel;
    @NonNull
    private final Spinner secondSpinner;
    @NonNull
    private final EditText inputEdit;
    @NonNull
    private final MaterialCheckBox firstCheckBox;
    @NonNull
    private final MaterialCheckBox secondCheckBox;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final SwitchMaterial firstSwitch;
    @NonNull
    private final ImageView secondIcon;
    @NonNull
    private final ImageView iconView;
    /**
     * Its hint depends on the hint switch, and its text is two-way bound to the hint-text
     * LiveData.
     */
    @NonNull
    private final EditText hintEdit;
    /**
     * Enabled only while the primary switch is off, and its checked state also drives sectionA
     * visibility and the summary.
     */
    @NonNull
    private final SwitchMaterial hintSwitch;
    @NonNull
    private final TextView actionButton;
    /**
     * ClickCallback with source id 1, attached to actionButton only on a full refresh; onClick
     * maps id 1 to toggleSchedule.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final LinearLayout sectionA;
    @NonNull
    private final LinearLayout sectionB;
    @NonNull
    private final Spinner lastSpinner;
    /**
     * ClickCallback with source id 2, attached to firstIcon; not to be confused with the
     * superclass's iconViewClickListener, which goes to iconView.
     */
    @Nullable
    private final View.OnClickListener iconClickListener;
    @NonNull
    private final TextView toggleText;
    /**
     * ClickCallback with source id 3, attached to secondIcon; onClick maps id 3 to
     * setSecondaryEnabled(true).
     */
    @Nullable
    private final View.OnClickListener secondIconClickListener;
    // Bit set of the bindings that still need to be refreshed
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 20 slots, one for each bound view plus the
     * headerIcon slot from sViewsWithIds, which the private constructor then unpacks by index.
     */
    public ReminderSettingsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 13 handler; bit 0x2000 makes the next pass re-read the icon-enabled LiveData and call
     * iconView.setEnabled under mask 0x62000. Only fieldId 0 marks the bit; any other id is
     * reported as not handled.
     */
    private boolean onChangeViewModelIconEnabled(@Nullable final LiveData iconEnabled, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
    }

    /**
     * Slot 5 handler; bit 0x20 refreshes inputEdit's text under mask 0x60020.
     */
    private boolean onChangeViewModelInputText(@Nullable final MutableLiveData<String> inputText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    /**
     * Slot 2 handler; bit 0x4 re-reads the reminder item and reapplies firstSpinner's selection
     * under mask 0x60004.
     */
    private boolean onChangeViewModelReminderItem(@Nullable final MutableLiveData<ReminderItem> reminderItem, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
    }

    /**
     * Slot 1 handler; bit 0x2 refreshes toggleText's text under mask 0x60002.
     */
    private boolean onChangeViewModelToggleText(@Nullable final MutableLiveData<String> toggleText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    /**
     * Slot 3 handler; bit 0x8 refreshes clickableLabel's text under mask 0x60008.
     */
    private boolean onChangeViewModelClickableLabel(@Nullable final MutableLiveData<String> clickableLabel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
    }

    /**
     * Slot 6 handler; bit 0x40 recomputes sectionB visibility under mask 0x60040.
     */
    private boolean onChangeViewModelSectionBVisible(@Nullable final MutableLiveData<Boolean> sectionBVisible, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
    }

    /**
     * Slot 11 handler; bit 0x800 refreshes firstSwitch's checked state under mask 0x60800.
     */
    private boolean onChangeViewModelFirstSwitchState(@Nullable final MutableLiveData<Boolean> firstSwitchState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
    }

    /**
     * Slot 8 handler; bit 0x100 lies in both mask 0x60100 (check box texts, hint switch enabled)
     * and mask 0x60500 (summary text), so one change refreshes all of these.
     */
    private boolean onChangeViewModelPrimarySwitchState(@Nullable final MutableLiveData<Boolean> primarySwitchState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    /**
     * Slot 9 handler; bit 0x200 reapplies lastSpinner's selection under mask 0x60200.
     */
    private boolean onChangeViewModelLastSelection(@Nullable final MutableLiveData<String> lastSelection, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
    }

    /**
     * Slot 10 handler; bit 0x400 refreshes the hint switch, hintEdit's hint and sectionA under
     * mask 0x60400, and because 0x60500 also contains 0x400, the summary text is recomputed as
     * well.
     */
    private boolean onChangeViewModelHintSwitchState(@Nullable final MutableLiveData<Boolean> hintSwitchState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
    }

    /**
     * Slot 12 handler; bit 0x1000 refreshes firstCheckBox's checked state under mask 0x61000.
     */
    private boolean onChangeViewModelFirstCheckState(@Nullable final MutableLiveData<Boolean> firstCheckState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
    }

    /**
     * Slot 0 handler; bit 0x1 refreshes secondCheckBox's checked state under mask 0x60001.
     */
    private boolean onChangeViewModelSecondCheckBoxState(@Nullable final MutableLiveData<Boolean> secondCheckBoxState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    /**
     * Slot 4 handler; bit 0x10 refreshes hintEdit's text under mask 0x60010.
     */
    private boolean onChangeViewModelHintText(@Nullable final MutableLiveData<String> hintText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    /**
     * Slot 7 handler; bit 0x80 reapplies secondSpinner's selection under mask 0x60080.
     */
    private boolean onChangeViewModelScheduleItem(@Nullable final MutableLiveData<ScheduleItem> scheduleItem, final int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    /**
     * Any set bit, whether from a LiveData slot, a setter or invalidateAll, counts as pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Replaces the flags instead of OR-ing, which is enough because 0x40000 appears in every
     * view-update mask in executeBindings, so the lower bits it overwrites would be covered
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * each case here must match that slot; for example, slot 10 is registered for the hint switch
     * state, so case 10 goes to its handler. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecondCheckBoxState(((MutableLiveData<Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelToggleText(((MutableLiveData<String>) object), fieldId);
            case 2:
                return onChangeViewModelReminderItem(((MutableLiveData<ReminderItem>) object), fieldId);
            case 3:
                return onChangeViewModelClickableLabel(((MutableLiveData<String>) object), fieldId);
            case 4:
                return onChangeViewModelHintText(((MutableLiveData<String>) object), fieldId);
            case 5:
                return onChangeViewModelInputText(((MutableLiveData<String>) object), fieldId);
            case 6:
                return onChangeViewModelSectionBVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 7:
                return onChangeViewModelScheduleItem(((MutableLiveData<ScheduleItem>) object), fieldId);
            case 8:
                return onChangeViewModelPrimarySwitchState(((MutableLiveData<Boolean>) object), fieldId);
            case 9:
                return onChangeViewModelLastSelection(((MutableLiveData<String>) object), fieldId);
            case 10:
                return onChangeViewModelHintSwitchState(((MutableLiveData<Boolean>) object), fieldId);
            case 11:
                return onChangeViewModelFirstSwitchState(((MutableLiveData<Boolean>) object), fieldId);
            case 12:
                return onChangeViewModelFirstCheckState(((MutableLiveData<Boolean>) object), fieldId);
            case 13:
                return onChangeViewModelIconEnabled(((LiveData) object), fieldId);
        }
        return false;
    }

    /**
     * Stores the listener in the superclass field iconViewClickListener, not in this class's
     * iconClickListener. Bit 0x10000 makes the next pass attach it to iconView under mask 0x50000,
     * and property id 104 is the same id that setVariable routes to this setter.
     */
    @Override
    public void setIconClickListener(@Nullable final View.OnClickListener iconClickListener) {
        super.iconViewClickListener = iconClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 reattaches the listener to clickableLabel under mask 0x44000; this bit lies
     * outside 0x63fff, so a listener-only change skips every LiveData read.
     */
    @Override
    public void setLabelClickListener(@Nullable final View.OnClickListener labelClickListener) {
        super.labelClickListener = labelClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 reattaches the listener to toggleText under mask 0x48000, again without touching
     * any LiveData.
     */
    @Override
    public void setToggleClickListener(@Nullable final View.OnClickListener toggleClickListener) {
        super.toggleClickListener = toggleClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 lies in every LiveData mask, so the next pass re-reads and re-registers all
     * fourteen sources against the new model and also reloads the three spinner option lists,
     * which refresh only on this bit or a full refresh.
     */
    @Override
    public void setViewModel(@Nullable final SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any other id, leaving all
     * state untouched; the cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (144 == variableId) {
            setLabelClickListener(((View.OnClickListener) object));
        } else if (37 == variableId) {
            setToggleClickListener(((View.OnClickListener) object));
        } else if (104 == variableId) {
            setIconClickListener(((View.OnClickListener) object));
        } else if (154 == variableId) {
            setViewModel(((SettingsViewModel) object));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads the view model once; with no model set, every click is ignored.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        SettingsViewModel viewModel = this.viewModel;
        switch (sourceId) {
            // Source id 3 comes from secondIconClickListener, which is attached to secondIcon.
            case 3:
                if (viewModel != null) {
                    viewModel.setSecondaryEnabled(true);
                    break;
                }
                break;
            // Source id 2 comes from iconClickListener on firstIcon, so the two icons set the same
            // flag to opposite values.
            case 2:
                if (viewModel != null) {
                    viewModel.setSecondaryEnabled(false);
                    break;
                }
                break;
            // Source id 1 comes from actionClickListener on actionButton.
            case 1:
                if (viewModel != null) {
                    viewModel.toggleSchedule();
                    break;
                }
                break;
        }
    }

    /**
     * Runs one refresh pass: it computes the values for every dirty group, registers the LiveData
     * it reads, then writes only the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step so that a change arriving during the pass
        // sets fresh bits for the next pass instead of being erased at the end.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the listener and model fields once, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        View.OnClickListener labelClickListener = this.labelClickListener;
        View.OnClickListener toggleClickListener = this.toggleClickListener;
        View.OnClickListener iconClickListener = this.iconViewClickListener;
        SettingsViewModel viewModel = this.viewModel;
        String firstCheckBoxText;
        boolean primarySwitchOn;
        LiveData hintSwitchStateData;
        Boolean hintSwitchStateValue;
        String toggleTextValue;
        ScheduleItem scheduleItem;
        String hintText;
        int sectionAVisibility;
        String inputText;
        ReminderItem reminderItem;
        List lastOptions;
        String hintEditHint;
        String secondCheckBoxText;
        String lastSelection;
        boolean iconEnabled;
        String clickableLabelText;
        int sectionBVisibility;
        List firstOptions;
        boolean secondCheckBoxChecked;
        boolean hintSwitchEnabled;
        List secondOptions;
        boolean firstCheckBoxChecked;
        boolean firstSwitchChecked;
        boolean hintSwitchChecked;

        // 0x63fff is the full-refresh bit, the view-model bit and the fourteen LiveData bits; a
        // change that only sets a listener bit such as 0x4000 goes to the else branch and only
        // reattaches that listener.
        if ((dirtyFlags & 0x63fffL) != 0L) {
            // Each source block tests 0x60000 plus its own bit; for example, flags of just 0x1
            // enter this block and skip the others, while 0x20000 from setViewModel enters all of
            // them.
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData secondCheckBoxState = viewModel != null ? viewModel.getSecondCheckBoxState() : null;
                // Registers slot 0 so that later changes come back through case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, secondCheckBoxState);
                // safeUnbox turns a null model, null LiveData or null value into false, so the box
                // is then written as unchecked.
                secondCheckBoxChecked = ViewDataBinding.safeUnbox(secondCheckBoxState != null ? (Boolean) secondCheckBoxState.getValue() : null);
            } else {
                secondCheckBoxChecked = false;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData toggleTextData = viewModel != null ? viewModel.getToggleText() : null;
                updateLiveDataRegistration(1, toggleTextData);
                toggleTextValue = toggleTextData != null ? (String) toggleTextData.getValue() : null;
            } else {
                toggleTextValue = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData reminderItemData = viewModel != null ? viewModel.getReminderItem() : null;
                updateLiveDataRegistration(2, reminderItemData);
                reminderItem = reminderItemData != null ? (ReminderItem) reminderItemData.getValue() : null;
            } else {
                reminderItem = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData clickableLabelData = viewModel != null ? viewModel.getClickableLabel() : null;
                updateLiveDataRegistration(3, clickableLabelData);
                clickableLabelText = clickableLabelData != null ? (String) clickableLabelData.getValue() : null;
            } else {
                clickableLabelText = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData hintTextData = viewModel != null ? viewModel.getHintText() : null;
                updateLiveDataRegistration(4, hintTextData);
                hintText = hintTextData != null ? (String) hintTextData.getValue() : null;
            } else {
                hintText = null;
            }
            // The option lists are plain lists with no registration, so a later change to them
            // appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60000L) != 0L && viewModel != null) {
                lastOptions = viewModel.getLastOptions();
                secondOptions = viewModel.getSecondOptions();
                firstOptions = viewModel.getFirstOptions();
            } else {
                lastOptions = null;
                secondOptions = null;
                firstOptions = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData inputTextData = viewModel != null ? viewModel.getInputText() : null;
                updateLiveDataRegistration(5, inputTextData);
                inputText = inputTextData != null ? (String) inputTextData.getValue() : null;
            } else {
                inputText = null;
            }
            // Kept in a local so that the same mask decides both the read here and the visibility
            // write further down.
            long sectionBDirty = dirtyFlags & 0x60040L;
            if (sectionBDirty != 0L) {
                LiveData sectionBVisibleData = viewModel != null ? viewModel.getSectionBVisible() : null;
                updateLiveDataRegistration(6, sectionBVisibleData);
                boolean sectionBVisibleValue = ViewDataBinding.safeUnbox(sectionBVisibleData != null ? (Boolean) sectionBVisibleData.getValue() : null);
                // A true value shows sectionB; false or null hides it with GONE, so it takes no
                // layout space.
                sectionBVisibility = sectionBVisibleValue ? View.VISIBLE : View.GONE;
                if (sectionBDirty != 0L) {
                    if (sectionBVisibleValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                sectionBVisibility = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData scheduleItemData = viewModel != null ? viewModel.getScheduleItem() : null;
                updateLiveDataRegistration(7, scheduleItemData);
                scheduleItem = scheduleItemData != null ? (ScheduleItem) scheduleItemData.getValue() : null;
            } else {
                scheduleItem = null;
            }
            // 0x60500 joins the primary-switch bit 0x100 and the hint-switch bit 0x400 because the
            // summary text depends on both, so a hint-switch change also re-reads the primary
            // state.
            long primarySwitchDirty = dirtyFlags & 0x60500L;
            if (primarySwitchDirty != 0L) {
                LiveData primarySwitchState = viewModel != null ? viewModel.getPrimarySwitchState() : null;
                updateLiveDataRegistration(8, primarySwitchState);
                primarySwitchOn = ViewDataBinding.safeUnbox(primarySwitchState != null ? (Boolean) primarySwitchState.getValue() : null);
                // 0x2000000 is set only when the primary switch is off; the summary step tests it
                // to decide whether to read the hint switch.
                if (primarySwitchDirty != 0L) {
                    if (primarySwitchOn) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The narrower mask 0x60100 leaves out the hint-switch bit, so a hint-only change
                // skips the check box texts; the nulls from the else branch are never written
                // because those views are updated under the same mask.
                if ((dirtyFlags & 0x60100L) != 0L) {
                    dirtyFlags |= primarySwitchOn ? 0x50000000L : 0x28000000L;
                }
                if ((dirtyFlags & 0x60100L) != 0L) {
                    if (primarySwitchOn) {
                        // Each check box gets one of two string resources, picked by the primary
                        // switch state.
                        secondCheckBoxText = secondCheckBox.getResources().getString(R.string.secondCheckBoxPrimaryText);
                    } else {
                        secondCheckBoxText = secondCheckBox.getResources().getString(R.string.secondCheckBoxDefaultText);
                    }

                    boolean primarySwitchOff = !primarySwitchOn;
                    Resources resources;
                    int firstCheckBoxTextId;
                    if (primarySwitchOn) {
                        resources = firstCheckBox.getResources();
                        firstCheckBoxTextId = R.string.firstCheckBoxPrimaryText;
                    } else {
                        resources = firstCheckBox.getResources();
                        firstCheckBoxTextId = R.string.firstCheckBoxDefaultText;
                    }
                    firstCheckBoxText = resources.getString(firstCheckBoxTextId);
                    // The hint switch is enabled exactly when the primary switch is off; for
                    // example, primary true gives hintSwitch.setEnabled(false).
                    hintSwitchEnabled = ViewDataBinding.safeUnbox(primarySwitchOff);
                } else {
                    hintSwitchEnabled = false;
                    secondCheckBoxText = null;
                    firstCheckBoxText = null;
                }
            } else {
                firstCheckBoxText = null;
                hintSwitchEnabled = false;
                primarySwitchOn = false;
                secondCheckBoxText = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData lastSelectionData = viewModel != null ? viewModel.getLastSelection() : null;
                updateLiveDataRegistration(9, lastSelectionData);
                lastSelection = lastSelectionData != null ? (String) lastSelectionData.getValue() : null;
            } else {
                lastSelection = null;
            }
            // Hint-switch state drives the switch itself, sectionA visibility and hintEdit's hint,
            // which are all written together under mask 0x60400.
            long hintSwitchDirty = dirtyFlags & 0x60400L;
            if (hintSwitchDirty != 0L) {
                hintSwitchStateData = viewModel != null ? viewModel.getHintSwitchState() : null;
                updateLiveDataRegistration(10, hintSwitchStateData);
                hintSwitchStateValue = hintSwitchStateData != null ? (Boolean) hintSwitchStateData.getValue() : null;
                hintSwitchChecked = ViewDataBinding.safeUnbox(hintSwitchStateValue);
                if (hintSwitchDirty != 0L) {
                    if (hintSwitchChecked) {
                        dirtyFlags |= 0x1100000L;
                    } else {
                        dirtyFlags |= 0x880000L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    dirtyFlags |= hintSwitchChecked ? 0x100000000L : 0x80000000L;
                }
                // sectionA is shown only while the hint switch is checked; unchecked or null hides
                // it.
                sectionAVisibility = hintSwitchChecked ? View.VISIBLE : View.GONE;
                Resources resources;
                int hintId;
                // hintEdit's placeholder switches between two string resources to match the hint
                // switch.
                if (hintSwitchChecked) {
                    resources = hintEdit.getResources();
                    hintId = R.string.hintEnabledHint;
                } else {
                    resources = hintEdit.getResources();
                    hintId = R.string.hintDisabledHint;
                }
                hintEditHint = resources.getString(hintId);
            } else {
                hintEditHint = null;
                sectionAVisibility = 0;
                hintSwitchStateData = null;
                hintSwitchChecked = false;
                hintSwitchStateValue = null;
            }
            // Same pattern as the other switches: mask 0x60800, registered as slot 11, with null
            // read as false.
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData firstSwitchState = viewModel != null ? viewModel.getFirstSwitchState() : null;
                updateLiveDataRegistration(11, firstSwitchState);
                firstSwitchChecked = ViewDataBinding.safeUnbox(firstSwitchState != null ? (Boolean) firstSwitchState.getValue() : null);
            } else {
                firstSwitchChecked = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData firstCheckState = viewModel != null ? viewModel.getFirstCheckState() : null;
                updateLiveDataRegistration(12, firstCheckState);
                firstCheckBoxChecked = ViewDataBinding.safeUnbox(firstCheckState != null ? (Boolean) firstCheckState.getValue() : null);
            } else {
                firstCheckBoxChecked = false;
            }
            // iconEnabled is a plain LiveData rather than MutableLiveData, so no inverse listener
            // writes back to it.
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData iconEnabledData = viewModel != null ? viewModel.getIconEnabled() : null;
                updateLiveDataRegistration(13, iconEnabledData);
                iconEnabled = ViewDataBinding.safeUnbox(iconEnabledData != null ? (Boolean) iconEnabledData.getValue() : null);
            } else {
                iconEnabled = false;
            }
        } else {
            clickableLabelText = null;
            inputText = null;
            scheduleItem = null;
            lastOptions = null;
            reminderItem = null;
            hintSwitchEnabled = false;
            firstCheckBoxChecked = false;
            secondCheckBoxChecked = false;
            firstSwitchChecked = false;
            secondCheckBoxText = null;
            firstOptions = null;
            firstCheckBoxText = null;
            toggleTextValue = null;
            primarySwitchOn = false;
            lastSelection = null;
            sectionBVisibility = 0;
            hintText = null;
            sectionAVisibility = 0;
            iconEnabled = false;
            hintSwitchStateData = null;
            hintSwitchChecked = false;
            hintSwitchStateValue = null;
            hintEditHint = null;
            secondOptions = null;
        }
        String summaryTextValue;
        // Entered only when the primary switch was read as off in this pass, so the summary then
        // reflects the hint switch.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Fetches the hint-switch LiveData again and re-registers slot 10, so the summary
            // stays tied to it even when the hint-switch block above was skipped.
            LiveData hintSwitchState = viewModel != null ? viewModel.getHintSwitchState() : hintSwitchStateData;
            updateLiveDataRegistration(10, hintSwitchState);
            hintSwitchChecked = ViewDataBinding.safeUnbox(hintSwitchState != null ? (Boolean) hintSwitchState.getValue() : hintSwitchStateValue);

            if ((dirtyFlags & 0x60400L) != 0L) {
                if (hintSwitchChecked) {
                    dirtyFlags |= 0x1100000L;
                } else {
                    dirtyFlags |= 0x880000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= hintSwitchChecked ? 0x100000000L : 0x80000000L;
            }
            // Example: primary off and hint switch checked gives summaryHintEnabled; unchecked or
            // null gives summaryHintDisabled.
            summaryTextValue = summaryText.getResources().getString(hintSwitchChecked ? R.string.summaryHintEnabled : R.string.summaryHintDisabled);
        } else {
            summaryTextValue = null;
        }
        // If the primary switch is on, its text overrides the hint-based one; for example, primary
        // true leaves 0x2000000 clear, the value starts as null and becomes summaryPrimary here.
        long summaryDirty = dirtyFlags & 0x60500L;
        if (summaryDirty != 0L) {
            if (primarySwitchOn) {
                summaryTextValue = summaryText.getResources().getString(R.string.summaryPrimary);
            }
        } else {
            // When neither switch nor the model changed, the value is dropped and the summary is
            // not written.
            summaryTextValue = null;
        }
        if (summaryDirty != 0L) {
            // The library's setText compares with the current text and skips an unchanged value,
            // which keeps rebinding from disturbing the view.
            TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
        }
        // Entries are written before any selection in this pass, so the selections set further
        // down come after the new lists are in place.
        if ((dirtyFlags & 0x60000L) != 0L) {
            BindingAdapters.setSpinnerEntries(this.firstSpinner, firstOptions);
            BindingAdapters.setSpinnerEntries(this.secondSpinner, secondOptions);
            BindingAdapters.setSpinnerEntries(this.lastSpinner, lastOptions);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            BindingAdapters.setSpinnerSelection(this.firstSpinner, reminderItem);
        }
        // Only the full-refresh bit attaches the view listeners, which happens through the
        // constructor's invalidateAll; setViewModel does not reattach them, since each inverse
        // listener reads the current model when it fires.
        if ((dirtyFlags & 0x40000L) != 0L) {
            BindingAdapters.setSpinnerListener(this.firstSpinner, this.firstSpinnerListener);
            BindingAdapters.setSpinnerListener(this.secondSpinner, this.secondSpinnerListener);
            // Only the inverse listener is passed; the before, on and after text-change hooks stay
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.inputEditListener);
            // Passes no plain checked-change listener, only the inverse listener that writes the
            // new state back to the model.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.firstCheckBoxListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.secondCheckBoxListener);
            // This field is ClickCallback 2, not the local of the same name, which holds the
            // superclass's iconViewClickListener.
            this.firstIcon.setOnClickListener(this.iconClickListener);
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, this.firstSwitchListener);
            this.secondIcon.setOnClickListener(this.secondIconClickListener);
            TextViewBindingAdapter.setTextWatcher(this.hintEdit, null, null, null, this.hintEditListener);
            CompoundButtonBindingAdapter.setListeners(this.hintSwitch, null, this.hintSwitchListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            BindingAdapters.setSpinnerListener(this.lastSpinner, this.lastSpinnerListener);
        }
        // 0x44000 is the full-refresh bit plus the label-listener bit, so a new model does not
        // reattach this listener.
        if ((dirtyFlags & 0x44000L) != 0L) {
            this.clickableLabel.setOnClickListener(labelClickListener);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            TextViewBindingAdapter.setText(this.clickableLabel, clickableLabelText);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            BindingAdapters.setSpinnerSelection(this.secondSpinner, scheduleItem);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            // Every keystroke goes through inputEditListener into the model and comes back here,
            // where setText skips text that already matches.
            TextViewBindingAdapter.setText(this.inputEdit, inputText);
        }
        // These three writes share mask 0x60100 with the computation that produced their values,
        // so they never receive the placeholder nulls.
        if ((dirtyFlags & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(this.firstCheckBox, firstCheckBoxText);
            TextViewBindingAdapter.setText(this.secondCheckBox, secondCheckBoxText);
            this.hintSwitch.setEnabled(hintSwitchEnabled);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstCheckBoxChecked);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondCheckBoxChecked);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firstSwitchChecked);
        }
        // Uses the local iconClickListener, copied from the superclass field iconViewClickListener
        // that setIconClickListener sets.
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            this.iconView.setEnabled(iconEnabled);
        }
        // Hint, checked state and sectionA visibility come from the same hint-switch read and are
        // refreshed together.
        if ((dirtyFlags & 0x60400L) != 0L) {
            this.hintEdit.setHint(hintEditHint);
            CompoundButtonBindingAdapter.setChecked(this.hintSwitch, hintSwitchChecked);
            this.sectionA.setVisibility(sectionAVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(this.hintEdit, hintText);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.sectionB.setVisibility(sectionBVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            // Uses the same mask as the read of the last-selection LiveData, so the selection only
            // moves when that LiveData, the model or a full refresh asks for it.
            BindingAdapters.setSpinnerSelection(this.lastSpinner, lastSelection);
        }
        // Mask 0x48000 covers only the full-refresh bit and the toggle-listener bit.
        if ((dirtyFlags & 0x48000L) != 0L) {
            this.toggleText.setOnClickListener(toggleClickListener);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(this.toggleText, toggleTextValue);
        }
    }

    /**
     * Unpacks the mapped views by slot index; 14 equals the number of LiveData slots, 0 through
     * 13, that onFieldChange dispatches, and slot 19 is the headerIcon view handed to the
     * superclass.
     */
    private ReminderSettingsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 14
                , ((ImageView) bindings[19]));
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Each bound view has its tag cleared once its slot has been taken from the bindings
        // array.
        this.rootLayout.setTag(null);
        this.summaryText = ((TextView) bindings[1]);
        this.summaryText.setTag(null);
        this.firstSpinner = ((Spinner) bindings[10]);
        this.firstSpinner.setTag(null);
        this.clickableLabel = ((TextView) bindings[11]);
        this.clickableLabel.setTag(null);
        this.secondSpinner = ((Spinner) bindings[12]);
        this.secondSpinner.setTag(null);
        this.inputEdit = ((EditText) bindings[13]);
        this.inputEdit.setTag(null);
        this.firstCheckBox = ((MaterialCheckBox) bindings[14]);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox = ((MaterialCheckBox) bindings[15]);
        this.secondCheckBox.setTag(null);
        this.firstIcon = ((ImageView) bindings[16]);
        this.firstIcon.setTag(null);
        this.firstSwitch = ((SwitchMaterial) bindings[17]);
        this.firstSwitch.setTag(null);
        this.secondIcon = ((ImageView) bindings[18]);
        this.secondIcon.setTag(null);
        this.iconView = ((ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.hintEdit = ((EditText) bindings[3]);
        this.hintEdit.setTag(null);
        this.hintSwitch = ((SwitchMaterial) bindings[4]);
        this.hintSwitch.setTag(null);
        this.actionButton = ((TextView) bindings[5]);
        this.actionButton.setTag(null);
        this.sectionA = ((LinearLayout) bindings[6]);
        this.sectionA.setTag(null);
        this.sectionB = ((LinearLayout) bindings[7]);
        this.sectionB.setTag(null);
        this.lastSpinner = ((Spinner) bindings[8]);
        this.lastSpinner.setTag(null);
        this.toggleText = ((TextView) bindings[9]);
        this.toggleText.setTag(null);
        // Marks the root so this binding can be found from it again.
        setRootTag(root);
        // listeners
        this.actionClickListener = new ClickCallback(this, 1);
        // Source ids must match the cases in onClick: 1 for actionButton, 2 for firstIcon, 3 for
        // secondIcon.
        this.iconClickListener = new ClickCallback(this, 2);
        this.secondIconClickListener = new ClickCallback(this, 3);
        // Called last so that the full-refresh bit is set only after every view and callback field
        // is assigned.
        invalidateAll();
    }

    /**
     * Fires when the user changes firstSpinner; the selection is cast to ReminderItem and stored
     * in the model, and that setValue comes back through slot 2, so the next pass reapplies the
     * same selection.
     */
    private InverseBindingListener firstSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reminderItem.getValue()
            ReminderItem reminderItemValue = (ReminderItem) BindingAdapters.getSelectedValue(firstSpinner);
            // Reads the model when the event fires, so after setViewModel the edit goes to the new
            // model; with no model or a null LiveData the edit is dropped.
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getReminderItem()
                MutableLiveData<ReminderItem> viewModelReminderItem = viewModel.getReminderItem();
                if (viewModelReminderItem != null) {
                    viewModelReminderItem.setValue(reminderItemValue);
                }
            }
        }
    };
    /**
     * Mirror of the firstSpinner listener for secondSpinner: the selection is cast to ScheduleItem
     * and written to the schedule-item LiveData, which triggers slot 7.
     */
    private InverseBindingListener secondSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scheduleItem.getValue()
            ScheduleItem scheduleItemValue = (ScheduleItem) BindingAdapters.getSelectedValue(secondSpinner);
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getScheduleItem()
                MutableLiveData<ScheduleItem> viewModelScheduleItem = viewModel.getScheduleItem();
                if (viewModelScheduleItem != null) {
                    viewModelScheduleItem.setValue(scheduleItemValue);
                }
            }
        }
    };
    /**
     * Attached as the text-attribute listener of inputEdit's watcher, so each text change writes
     * the full current string into the input-text LiveData, triggering slot 5.
     */
    private InverseBindingListener inputEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(inputEdit)
            String inputEditTextString = TextViewBindingAdapter.getTextString(inputEdit);
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getInputText()
                MutableLiveData<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(inputEditTextString);
                }
            }
        }
    };
    /**
     * Copies firstCheckBox's checked state into the first-check LiveData; the rebind then calls
     * setChecked, which does nothing when the state already matches.
     */
    private InverseBindingListener firstCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of firstCheckBox.isChecked()
            boolean firstCheckBoxChecked = firstCheckBox.isChecked();
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getFirstCheckState()
                MutableLiveData<Boolean> viewModelFirstCheckState = viewModel.getFirstCheckState();
                if (viewModelFirstCheckState != null) {
                    viewModelFirstCheckState.setValue(firstCheckBoxChecked);
                }
            }
        }
    };
    /**
     * Copies secondCheckBox's checked state into its LiveData, which feeds slot 0.
     */
    private InverseBindingListener secondCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of secondCheckBox.isChecked()
            boolean secondCheckBoxChecked = secondCheckBox.isChecked();
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getSecondCheckBoxState()
                MutableLiveData<Boolean> viewModelSecondCheckBoxState = viewModel.getSecondCheckBoxState();
                if (viewModelSecondCheckBoxState != null) {
                    viewModelSecondCheckBoxState.setValue(secondCheckBoxChecked);
                }
            }
        }
    };
    /**
     * Copies firstSwitch's state into the first-switch LiveData, which feeds slot 11.
     */
    private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of firstSwitch.isChecked()
            boolean firstSwitchChecked = firstSwitch.isChecked();
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getFirstSwitchState()
                MutableLiveData<Boolean> viewModelFirstSwitchState = viewModel.getFirstSwitchState();
                if (viewModelFirstSwitchState != null) {
                    viewModelFirstSwitchState.setValue(firstSwitchChecked);
                }
            }
        }
    };
    /**
     * Writes hintEdit's text into the hint-text LiveData; slot 4 then refreshes the text under
     * mask 0x60010.
     */
    private InverseBindingListener hintEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(hintEdit)
            String hintEditTextString = TextViewBindingAdapter.getTextString(hintEdit);
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getHintText()
                MutableLiveData<String> viewModelHintText = viewModel.getHintText();
                if (viewModelHintText != null) {
                    viewModelHintText.setValue(hintEditTextString);
                }
            }
        }
    };
    /**
     * Writing the hint switch state fires slot 10, so one toggle updates sectionA, the hint of
     * hintEdit and, while the primary switch is off, the summary text.
     */
    private InverseBindingListener hintSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hintSwitch.isChecked()
            boolean hintSwitchChecked = hintSwitch.isChecked();
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getHintSwitchState()
                MutableLiveData<Boolean> viewModelHintSwitchState = viewModel.getHintSwitchState();
                if (viewModelHintSwitchState != null) {
                    viewModelHintSwitchState.setValue(hintSwitchChecked);
                }
            }
        }
    };
    /**
     * The selection of lastSpinner is cast to String and stored as the last selection, which feeds
     * slot 9 and reapplies the selection on the next pass.
     */
    private InverseBindingListener lastSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastSelection.getValue()
            String lastSelectionValue = (String) BindingAdapters.getSelectedValue(lastSpinner);
            SettingsViewModel viewModel = ReminderSettingsBinding.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getLastSelection()
                MutableLiveData<String> viewModelLastSelection = viewModel.getLastSelection();
                if (viewModelLastSelection != null) {
                    viewModelLastSelection.setValue(lastSelectionValue);
                }
            }
        }
    };

}
