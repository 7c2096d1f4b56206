/*
 * Binds a filter screen layout to a FilterViewModel. Two chips act as one on/off switch over the
 * model's filter flag LiveData, an icon takes a click listener, and two text views show or hide
 * depending on whether the filter is on and the item list is empty. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind; executeBindings later takes a snapshot of
 * those bits, re-reads the LiveData values and pushes them into the views. Chip changes flow back
 * the other way, through the inverse listeners into the filter flag and through
 * CheckedChangeHandler into onFilterChanged. The constructor's invalidateAll call is what gets the
 * chip listeners attached on the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;

import adapters.BindingAdapters;
import app.R;
import callback.CheckedChangeHandler;
import filter.FilterViewModel;

import java.util.ArrayList;

public class FilterChipBinding extends FilterScreenBinding implements CheckedChangeHandler.CheckListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots 6 to 11 of the twelve-slot array that mapBindings fills; slots
     * 6 to 11 go to the superclass constructor, while slots 0 to 5 hold the views this class keeps
     * itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chipEmptyLabel, 6);
        sViewsWithIds.put(R.id.filterEndIcon, 7);
        sViewsWithIds.put(R.id.filterLayoutContainer, 8);
        sViewsWithIds.put(R.id.filteredItems, 9);
        sViewsWithIds.put(R.id.negative_filter, 10);
        sViewsWithIds.put(R.id.filterProgressLayout, 11);
    }

    // views
    private final RelativeLayout container;
    private final ImageView icon;
    private final Chip onChip;
    private final Chip offChip;
    private final TextView emptyLabel;
    private final TextView statusText;

    /**
     * Both check listeners are CheckedChangeHandler instances that call back into
     * onCheckedChanged, with source id 1 for the on chip and 2 for the off chip.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckListener;
    private final CompoundButton.OnCheckedChangeListener offCheckListener;

    /**
     * Inverse listener for the on chip: copies its checked state into the filter flag, so checking
     * it sets the flag to true. Nothing is written when the view model or its flag LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener onChipChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            final boolean filterStatus = onChip.isChecked();
            final FilterViewModel filterViewModel = FilterChipBinding.this.filterViewModel;

            if (filterViewModel != null) {

                final androidx.lifecycle.MutableLiveData<Boolean> statusLiveData = filterViewModel.getFilterFlag();

                if (statusLiveData != null) {
                    statusLiveData.setValue(filterStatus);
                }
            }
        }
    };

    /**
     * Mirror of onChipChanged for the off chip that stores the negated state: checking the off
     * chip writes false to the flag, and unchecking it writes true.
     */
    private androidx.databinding.InverseBindingListener offChipChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            final boolean filterStatus = offChip.isChecked();
            final FilterViewModel filterViewModel = FilterChipBinding.this.filterViewModel;

            if (filterViewModel != null) {

                final androidx.lifecycle.MutableLiveData<Boolean> statusLiveData = filterViewModel.getFilterFlag();

                if (statusLiveData != null) {
                    statusLiveData.setValue(!filterStatus);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 flag LiveData, 0x2 items LiveData, 0x4 click listener, 0x8 view
     * model, 0x10 full invalidation. Higher bits are set during executeBindings to record which
     * branch each computed value took. Guarded by this object's lock.
     */
    private long dirtyFlags = -1;

    public FilterChipBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a twelve-slot array of the layout's views, matching the slot
        // numbers used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 watches the filter flag and slot 1
        // the item list, as registered in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.chip.ChipGroup) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.onChip = (Chip) bindings[2];
        this.onChip.setTag(null);
        this.offChip = (Chip) bindings[3];
        this.offChip.setTag(null);
        this.emptyLabel = (TextView) bindings[4];
        this.emptyLabel.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        this.offCheckListener = new CheckedChangeHandler(this, 2);
        this.onCheckListener = new CheckedChangeHandler(this, 1);

        // Sets only the 0x10 bit, which is the sole path that attaches the chip listeners in
        // executeBindings, so the first bind also wires them.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 that exists before
            // invalidateAll overwrites it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // includes 0x10 or depends on bits set when 0x10 is present.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, with 0 for the
        // filter flag and 1 for the items; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onFlagOnChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onItemsChanged((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onFlagOnChanged(androidx.lifecycle.MutableLiveData<Boolean> FlagOn, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other field id leaves dirtyFlags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onFlagOnChanged but sets bit 0x2; that bit is part of mask 0x1b, so an item
     * change also re-evaluates the flag and both text views.
     */
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<?> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 100 and 154 route to the two setters; any other id returns false, telling
        // the caller this binding does not hold that variable.
        if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (154 == variableId) {
            setFilterViewModel((FilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x4 makes the next bind reapply only the icon's click listener, under mask 0x14.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(FilterViewModel filterViewModel) {
        // Bit 0x8 falls under masks 0x1b and 0x19, so a new view model re-registers the flag and
        // items LiveData and refreshes the chips and text views.
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callerView, boolean value) {

        // Both chips lead to the same onFilterChanged call; the source id only tells which chip
        // fired. A null view model makes the event a no-op.
        switch (sourceId) {
            case 1: {
                final FilterViewModel filterViewModel = FilterChipBinding.this.filterViewModel;

                if (filterViewModel != null) {
                    filterViewModel.onFilterChanged();
                }
                break;
            }

            case 2: {
                final FilterViewModel filterViewModel = FilterChipBinding.this.filterViewModel;

                if (filterViewModel != null) {
                    filterViewModel.onFilterChanged();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the pending bits and clears them under the lock, so a change
        // arriving during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        FilterViewModel filterViewModel = this.filterViewModel;
        // Mask 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, so a change to the flag, the items or the
        // view model, or a full invalidation, all re-read the flag.
        long flagDirty = dirtyFlags & 0x1bL;
        ArrayList<?> items = null;
        int emptyLabelVisibility = 0;
        boolean flagOn;
        boolean flagOff;
        boolean offChipChecked;
        if (flagDirty != 0L) {
            LiveData<?> flagLiveData;
            if (filterViewModel != null) {
                flagLiveData = filterViewModel.getFilterFlag();
            } else {
                flagLiveData = null;
            }
            // Registering slot 0 routes later changes of this LiveData to onFieldChange; a null
            // LiveData or a null value unboxes to false.
            updateLiveDataRegistration(0, flagLiveData);
            flagOn = safeUnbox(flagLiveData != null ? (Boolean) flagLiveData.getValue() : null);
            if (flagDirty != 0L) {
                // Records the flag branch taken: 256 for on, 128 for off. Because exactly one of
                // 256 and 1024 ends up set, the items block below always runs whenever this block
                // does.
                dirtyFlags |= flagOn ? 256L : 128L;
            }
            flagOff = !flagOn;
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= !flagOn ? 1024L : 512L;
            }
            offChipChecked = (dirtyFlags & 0x19L) != 0L ? safeUnbox(Boolean.valueOf(flagOff)) : false;
        } else {
            flagOff = false;
            flagOn = false;
            offChipChecked = false;
        }
        boolean itemsEmpty;
        // 0x500 is 256 | 1024; since one of those was just set, this test passes whenever the flag
        // block ran.
        if ((dirtyFlags & 0x500L) != 0L) {
            LiveData<?> itemsLiveData;
            if (filterViewModel != null) {
                itemsLiveData = filterViewModel.getItems();
            } else {
                itemsLiveData = null;
            }
            updateLiveDataRegistration(1, itemsLiveData);
            if (itemsLiveData != null) {
                items = (ArrayList<?>) itemsLiveData.getValue();
            }
            // A null list counts as not empty, which keeps both the status text and the empty
            // label hidden.
            if (items != null) {
                itemsEmpty = items.isEmpty();
            } else {
                itemsEmpty = false;
            }
        } else {
            itemsEmpty = false;
        }
        long visibilityDirty = dirtyFlags & 0x1bL;
        int statusTextVisibility;
        if (visibilityDirty != 0L) {
            // status text shows for an empty list with the filter on, the empty label with it off
            boolean showStatusText;
            // Example: with the flag on and items [], showStatusText is true and itemsEmpty is
            // forced to false, so the status text is VISIBLE (0) and the empty label GONE (8).
            // With the flag off and [] the result is reversed, and any non-empty list hides both.
            if (flagOn) {
                showStatusText = itemsEmpty;
            } else {
                showStatusText = false;
            }
            // From here on itemsEmpty means show the empty label, which applies only while the
            // filter is off.
            if (!flagOff) {
                itemsEmpty = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showStatusText ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= itemsEmpty ? 64L : 32L;
            }
            statusTextVisibility = showStatusText ? 0 : 8;
            if (!itemsEmpty) {
                emptyLabelVisibility = 8;
            }
        } else {
            // Only satisfies definite assignment; the text views are updated under the same 0x1b
            // mask, so this value never reaches a view.
            statusTextVisibility = 0;
        }


        if ((dirtyFlags & 0x14L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 leaves out the items bit, since an item change does not alter either
            // chip's checked state.
            BindingAdapters.setChecked(this.onChip, flagOn);
            BindingAdapters.setChecked(this.offChip, offChipChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Each chip gets its CheckedChangeHandler and its inverse listener together, and only
            // on a full invalidation.
            BindingAdapters.setListeners(this.onChip, this.onCheckListener, onChipChanged);
            BindingAdapters.setListeners(this.offChip, this.offCheckListener, offChipChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.emptyLabel.setVisibility(emptyLabelVisibility);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
}
