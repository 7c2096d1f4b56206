/*
 * Binds a settings screen layout to a PageCallbacks object and four click listeners, keeping a
 * check box and four labels in step with them. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. The check box works both ways: executeBindings reads the
 * callbacks' checked LiveData into the box, and mCheckedListener writes the box's state back into
 * that same LiveData.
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

import app.resids.ResourceIds;
import app.signup.PageCallbacks;

public class ContactSettingsBinding extends ScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings array
     * by the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pushes the check box state back into the page callbacks
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ContactSettingsBinding.this.mboundView1.isChecked();
            PageCallbacks pageCallbacks = ContactSettingsBinding.this.pageCallbacks;
            // The callbacks or their LiveData may be absent; then the user's change is not stored
            // anywhere.
            if (pageCallbacks != null) {
                MutableLiveData checkedData = pageCallbacks.getCheckedData();
                if (checkedData != null) {
                    checkedData.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending updates as bits: 0x1 checked LiveData changed, 0x2 center listener, 0x4 left, 0x8
     * bottom, 0x10 page callbacks, 0x20 right listener, 0x40 full refresh. Starting at -1 marks
     * everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final CheckBox mboundView1;

    static {
        // Slots 6 and 7 follow the expression-bound views at 0 to 5, so mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(ResourceIds.fragmentContainer, 6);
        sViewsWithIds.put(ResourceIds.labelText, 7);
    }

    public ContactSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for observer slot 0. Bit 0x1 makes the next pass reread the
     * checked value and the enabled states, but leaves label visibility alone.
     */
    private boolean onChangeViewModelChecked(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 alone is enough, because every mask tested in executeBindings
            // includes that bit.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // Only one LiveData is observed, in slot 0, so any other index is not handled here.
        if (index != 0) {
            return false;
        }
        return onChangeViewModelChecked((MutableLiveData) viewModel, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each variable id selects one setter, and that setter notifies the same id. An id not
        // listed returns false, meaning the variable is not part of this layout.
        if (34 == variableId) {
            setCenterClickListener((View.OnClickListener) value);
            return true;
        }
        if (2 == variableId) {
            setLeftClickListener((View.OnClickListener) value);
            return true;
        }
        if (116 == variableId) {
            setBottomClickListener((View.OnClickListener) value);
            return true;
        }
        if (154 == variableId) {
            setPageCallbacks((PageCallbacks) value);
            return true;
        }
        if (62 == variableId) {
            setRightClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            // Example: calling only this setter leaves the flags at 0x4. Of the masks in
            // executeBindings only 0x44 matches, so just the title label's click listener is
            // reassigned.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCenterClickListener(View.OnClickListener centerClickListener) {
        this.centerClickListener = centerClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setBottomClickListener(View.OnClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setPageCallbacks(PageCallbacks pageCallbacks) {
        this.pageCallbacks = pageCallbacks;
        synchronized (this) {
            // Bit 0x10 triggers the visibility queries and a fresh lookup of the checked LiveData,
            // since new callbacks may supply a different one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener centerClickListener = this.centerClickListener;
        View.OnClickListener leftClickListener = this.leftClickListener;
        View.OnClickListener bottomClickListener = this.bottomClickListener;
        PageCallbacks pageCallbacks = this.pageCallbacks;
        View.OnClickListener rightClickListener = this.rightClickListener;
        boolean checked = false;
        int titleVisibility;
        boolean checkBoxEnabled;
        int countVisibility;
        int statusVisibility;
        int subtitleVisibility;
        // 0x51 covers the checked LiveData, the callbacks and a full refresh; any of them requires
        // rereading the checked value.
        if ((dirtyFlags & 0x51L) != 0L) {
            // Visibility is requeried only for new callbacks or a full refresh, not when only the
            // checked value changed.
            long callbackFlags = dirtyFlags & 0x50L;
            if (callbackFlags != 0L) {
                boolean titleVisible;
                boolean statusVisible;
                boolean subtitleVisible;
                boolean countVisible;
                if (pageCallbacks != null) {
                    titleVisible = pageCallbacks.isTitleVisible();
                    statusVisible = pageCallbacks.isStatusVisible();
                    subtitleVisible = pageCallbacks.isSubtitleVisible();
                    countVisible = pageCallbacks.isCountVisible();
                } else {
                    titleVisible = false;
                    statusVisible = false;
                    subtitleVisible = false;
                    countVisible = false;
                }
                if (callbackFlags != 0L) {
                    dirtyFlags |= titleVisible ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= statusVisible ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= subtitleVisible ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= countVisible ? 256L : 128L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; for example isStatusVisible() returning
                // false gives statusVisibility 8.
                countVisibility = 8;
                titleVisibility = titleVisible ? 0 : 8;
                statusVisibility = statusVisible ? 0 : 8;
                subtitleVisibility = subtitleVisible ? 0 : 8;
                if (countVisible) {
                    countVisibility = 0;
                }
            } else {
                countVisibility = 0;
                titleVisibility = 0;
                statusVisibility = 0;
                subtitleVisibility = 0;
            }
            LiveData checkedData;
            if (pageCallbacks != null) {
                checkedData = pageCallbacks.getCheckedData();
            } else {
                checkedData = null;
            }
            // Observes this LiveData in slot 0 so its changes return through onFieldChange; a null
            // here drops the earlier observation.
            updateLiveDataRegistration(0, checkedData);
            checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            // The box is enabled only while it is unchecked, and the labels are enabled only while
            // it is checked. Once checked, the box can no longer be toggled from the screen.
            checkBoxEnabled = ViewDataBinding.safeUnbox(!checked);
        } else {
            subtitleVisibility = 0;
            checkBoxEnabled = false;
            titleVisibility = 0;
            statusVisibility = 0;
            countVisibility = 0;
        }
        long rightFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x51L) != 0L) {
            this.titleLabel.setEnabled(checked);
            this.subtitleLabel.setEnabled(checked);
            this.statusLabel.setEnabled(checked);
            this.mboundView1.setEnabled(checkBoxEnabled);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
            this.countLabel.setEnabled(checked);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.titleLabel.setVisibility(titleVisibility);
            this.subtitleLabel.setVisibility(subtitleVisibility);
            this.statusLabel.setVisibility(statusVisibility);
            this.countLabel.setVisibility(countVisibility);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.titleLabel.setOnClickListener(leftClickListener);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            this.subtitleLabel.setOnClickListener(centerClickListener);
        }
        if (rightFlags != 0L) {
            this.statusLabel.setOnClickListener(rightClickListener);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // The reverse listener is attached only on a full refresh, which the constructor
            // triggers, and it stays in place across later passes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, this.mCheckedListener);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.countLabel.setOnClickListener(bottomClickListener);
        }
    }

    /**
     * Passes 1 as the number of observed LiveData slots and hands the mapped views to the parent's
     * fields. Clearing the tags removes the markers that mapBindings used to find the views, and
     * invalidateAll schedules the first complete bind.
     */
    private ContactSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
                (FragmentContainerView) bindings[6]);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
