/*
 * Binds a settings row to a PageCallbacks object and four click listeners; the row has four
 * labels, a check box and a container. Setters and the checked-state LiveData callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, reads
 * label visibility and the checked state from PageCallbacks, and updates only the affected views.
 * The check box works both ways: executeBindings pushes the checked state into it, and
 * checkBoxListener writes user changes back into the same MutableLiveData, which flags the binding
 * for another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resids.StringIds;
import app.signup.PageCallbacks;

public class SettingsRowBinding
        extends ScreenBinding {

    /**
     * No included layouts are mapped. Two view ids fill slots 6 and 7, after the tagged views that
     * fill slots 0 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(StringIds.settingsFragmentContainer, 6);
        sViewsWithIds.put(StringIds.settingsTextView, 7);
    }
    private final RelativeLayout rootLayout;
    private final CheckBox checkBox;
    // writes the check box state back into the checked state
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The check box is read at the moment of the change. A null PageCallbacks or a null
            // LiveData means the change is dropped without error.
            boolean checked = SettingsRowBinding.this.checkBox.isChecked();
            PageCallbacks callback = SettingsRowBinding.this.pageCallbacks;
            if (callback != null) {
                MutableLiveData state = callback.getCheckedState();
                if (state != null) {
                    // This setValue fires onChangeEnabled through slot 0, so the binding rebinds
                    // and applies the same checked value again.
                    state.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 checked-state LiveData, 0x2 setCenterClickListener, 0x4 setLeftClickListener, 0x8
     * bottom listener, 0x10 page callbacks, 0x20 right listener, 0x40 rebind everything. The field
     * is -1 until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is used (slot 0, for the checked state). The six views held by the
        // superclass are passed by their slot index.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (FragmentContainerView) bindings[6]
        );
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets visibility, checked state and every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is contained in every mask used in executeBindings, so assigning it is
            // enough to refresh everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Five variable ids are accepted, and any other id returns false. A variable of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (34 == variableId) {
            setCenterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (116 == variableId) {
            setBottomClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setPageCallbacks((PageCallbacks) variable);
        }
        else if (62 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the LiveData returned by getCheckedState in executeBindings, so
        // onChangeEnabled reacts to checked-state changes.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData Enabled, int fieldId) {
        // Only fieldId 0 flags 0x1 and returns true. Any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCenterClickListener(android.view.View.OnClickListener CenterClickListener) {
        this.leftClickListener = CenterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(android.view.View.OnClickListener LeftClickListener) {
        this.centerClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBottomClickListener(android.view.View.OnClickListener BottomClickListener) {
        this.bottomClickListener = BottomClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setPageCallbacks(PageCallbacks PageCallbacks) {
        // A new PageCallbacks (0x10) makes the next pass re-read visibility and the checked state,
        // and moves the slot 0 observer to the new object's LiveData.
        this.pageCallbacks = PageCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    // applies the pending changes marked in the dirty flags to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener centerClickListener = this.centerClickListener;
        android.view.View.OnClickListener bottomClickListener = this.bottomClickListener;
        PageCallbacks pageCallbacks = this.pageCallbacks;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        boolean checkBoxEnabled = false;
        boolean checkedStateValue = false;
        boolean firstVisible = false;
        boolean secondVisible = false;
        boolean thirdVisible = false;
        boolean fourthVisible = false;
        int firstVisibleViewVISIBLEViewGONE = 0;
        int secondVisibleViewVISIBLEViewGONE = 0;
        int thirdVisibleViewVISIBLEViewGONE = 0;
        int fourthVisibleViewVISIBLEViewGONE = 0;
        LiveData checkedState = null;

        // 0x51 means a checked-state change, new page callbacks or a full rebind. A checked-state
        // change alone skips the visibility reads below.
        if ((dirtyFlags & 0x51L) != 0) {
            // Visibility comes from plain boolean getters that are not observed. It is re-read
            // only when the callbacks object is replaced or everything is rebound, so a change
            // inside PageCallbacks shows only after setPageCallbacks or invalidateAll.
            if ((dirtyFlags & 0x50L) != 0) {
                // With null callbacks all four flags stay false, so every label becomes GONE.
                if (pageCallbacks != null) {
                    firstVisible = pageCallbacks.isFirstVisible();
                    secondVisible = pageCallbacks.isSecondVisible();
                    thirdVisible = pageCallbacks.isThirdVisible();
                    fourthVisible = pageCallbacks.isFourthVisible();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(firstVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(secondVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(thirdVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(fourthVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The flags map to labels as follows: first to titleLabel, second to statusLabel,
                // third to subtitleLabel and fourth to countLabel, as applied further down.
                firstVisibleViewVISIBLEViewGONE = ((firstVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                secondVisibleViewVISIBLEViewGONE = ((secondVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                thirdVisibleViewVISIBLEViewGONE = ((thirdVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fourthVisibleViewVISIBLEViewGONE = ((fourthVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read on every 0x51 pass. With null callbacks checkedState stays null, so slot 0
            // observes nothing.
            if (pageCallbacks != null) {
                // read pageCallbacks.getCheckedState()
                checkedState = pageCallbacks.getCheckedState();
            }
            updateLiveDataRegistration(0, checkedState);

            // Worked cases: a null value becomes false, so the labels are disabled and the check
            // box is enabled and unchecked. A true value enables the labels and leaves the check
            // box checked and disabled.
            checkedStateValue = ViewDataBinding.safeUnbox(checkedState != null ? (Boolean) checkedState.getValue() : null);
            // the check box is enabled only while the checked state is false
            checkBoxEnabled = ViewDataBinding.safeUnbox(!checkedStateValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The four labels are enabled exactly when the checked state is true.
            this.titleLabel.setEnabled(checkedStateValue);
            this.subtitleLabel.setEnabled(checkedStateValue);
            this.statusLabel.setEnabled(checkedStateValue);
            this.checkBox.setEnabled(checkBoxEnabled);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedStateValue);
            this.countLabel.setEnabled(checkedStateValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // titleLabel follows firstVisible, subtitleLabel thirdVisible, statusLabel
            // secondVisible and countLabel fourthVisible.
            this.titleLabel.setVisibility(firstVisibleViewVISIBLEViewGONE);
            this.subtitleLabel.setVisibility(thirdVisibleViewVISIBLEViewGONE);
            this.statusLabel.setVisibility(secondVisibleViewVISIBLEViewGONE);
            this.countLabel.setVisibility(fourthVisibleViewVISIBLEViewGONE);
        }
        // 0x44 means setter bit 0x4 or a full rebind, and the same pattern holds for 0x42, 0x60
        // and 0x48 below.
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleLabel.setOnClickListener(centerClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.subtitleLabel.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.statusLabel.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The two-way listener is attached only on a full rebind (0x40), that is after
            // construction or invalidateAll. The null argument means no separate checked-change
            // callback.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.countLabel.setOnClickListener(bottomClickListener);
        }
    }
}
