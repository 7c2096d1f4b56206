/*
 * Binds a call-controls row to a CallViewModel2 and two click listeners, keeping the icon, title,
 * label and count views in step with four observed LiveData values. The observer callbacks and the
 * three setters only OR bits into dirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and touches only the views
 * whose bits are set. Bits 0x1 to 0x8 stand for the icon, label, count and title holders, 0x10 to
 * 0x40 for the primary listener, secondary listener and view model, and 0x80 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import app.resids.AppResources;
import callcontrols.CallViewModel2;

/**
 * The view fields (labelView, titleView and the rest) and the primaryClickListener,
 * secondaryClickListener and viewModel fields all come from CallControlsBase; this class fills and
 * updates them.
 */
public class CallControlsBinding extends CallControlsBase  {

    /**
     * With no included layouts and no id lookup table, mapBindings fills the eight view slots
     * without either.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so every check reads dirty until invalidateAll at the end of
     * the constructor narrows the flags to 0x80.
     */
    private long dirtyFlags = -1;

    @SuppressWarnings("all")
    public CallControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: index 0 is the root LinearLayout and indexes 1 to 7 are the
        // views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CallControlsBinding(DataBindingComponent bindingComponent, View root, @SuppressWarnings("all") Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange;
        // the order of the casts must match the base constructor's parameter order.
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
        );
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryIcon.setTag(null);
        this.titleView.setTag(null);
        this.labelButton.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.subtitleIcon.setTag(null);
        // invalidateAll has to run last, once every view field is assigned, so the first
        // executeBindings sees 0x80 and fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits; 0x80 alone is enough because every mask tested
            // in executeBindings contains 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 icon, 1 label, 2 count, 3
        // title; returning true means a dirty bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onDataZeroChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDataOneChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onDataTwoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onDataThreeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and marks the icon bit; any other id returns false and
     * leaves the flags alone.
     */
    private boolean onDataZeroChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the label holder, bit 0x2.
     */
    private boolean onDataOneChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the count holder, bit 0x4.
     */
    private boolean onDataTwoChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the title holder, bit 0x8.
     */
    private boolean onDataThreeChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 96, 115 and 154 route to the three setters; any other id returns false, and a value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (96 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setViewModel((CallViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        // The setter stores the listener, marks bit 0x10 and requests a rebind; the view only gets
        // the listener once executeBindings runs.
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        // Marks bit 0x20, which executeBindings tests with mask 0xa0.
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CallViewModel2 ViewModel) {
        // Bit 0x40 is part of every data mask (0xc1, 0xc2, 0xc4, 0xc8), so a new view model
        // re-registers and re-reads all four holders.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // each dirty bit marks one observed value or variable; 0x80 forces a full rebind
        boolean countPositive = true;
        int labelVisibility = 0;
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener PrimaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener SecondaryClickListener = this.secondaryClickListener;
        CallViewModel2 viewModel = this.viewModel;
        int iconRes;
        String countText;
        int titleRes;
        String labelText;
        int countVisibility;

        // 0xcf is 0x80, 0x40 and the four LiveData bits, so a change to only a listener (0x10 or
        // 0x20) skips all LiveData reading.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData iconData = null;
                if (viewModel != null) {
                    iconData = viewModel.getIconRes();
                }
                // Re-registering slot 0 points the observer at the current holder; with a null
                // view model the holder is null and iconRes falls back to 0 through safeUnbox.
                updateLiveDataRegistration(0, iconData);
                iconRes = ViewDataBinding.safeUnbox(iconData != null ? (Integer) iconData.getValue() : null);
            } else {
                iconRes = 0;
            }
            long labelDirty = dirtyFlags & 0xc2L;
            // countVisibility defaults to GONE and is raised to VISIBLE only when the count is
            // above zero.
            countVisibility = View.GONE;
            if (labelDirty != 0) {
                LiveData labelData = null;
                if (viewModel != null) {
                    labelData = viewModel.getLabel();
                }
                updateLiveDataRegistration(1, labelData);
                String label = null;
                if (labelData != null) {
                    label = (String) labelData.getValue();
                }
                // The label is passed as the format argument even when it is null.
                labelText = labelView.getResources().getString(AppResources.Strings.labelFormat, label);
                boolean labelEmpty = false;
                // A null label leaves labelEmpty false, so the label and button stay VISIBLE; only
                // "" hides them, e.g. label "" gives GONE, label null gives VISIBLE.
                if (label != null) {
                    labelEmpty = label.isEmpty();
                }
                if (labelDirty != 0) {
                    dirtyFlags |= labelEmpty ? 0x800L : 0x400L;
                }
                labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
            } else {
                labelText = null;
            }
            long countDirty = dirtyFlags & 0xc4L;
            if (countDirty != 0) {
                LiveData countData = null;
                if (viewModel != null) {
                    countData = viewModel.getCount();
                }
                updateLiveDataRegistration(2, countData);
                Integer count = null;
                if (countData != null) {
                    count = (Integer) countData.getValue();
                }
                // Example: count null unboxes to 0, so the count row is GONE with null text; count
                // 3 shows "3"; count -2 sets the text "-2" but hides it.
                int countValue = ViewDataBinding.safeUnbox(count);
                countText = count != null ? count.toString() : null;
                if (countValue <= 0) {
                    countPositive = false;
                }
                if (countDirty != 0) {
                    dirtyFlags |= countPositive ? 0x200L : 0x100L;
                }
                if (countPositive) {
                    countVisibility = View.VISIBLE;
                }
            } else {
                countText = null;
                countVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getTitleRes();
                }
                updateLiveDataRegistration(3, titleData);
                // A missing title holder or value gives titleRes 0, which later clears the title
                // text.
                titleRes = ViewDataBinding.safeUnbox(titleData != null ? (Integer) titleData.getValue() : null);
            } else {
                titleRes = 0;
            }
        } else {
            labelText = null;
            countText = null;
            titleRes = 0;
            labelVisibility = 0;
            countVisibility = 0;
            iconRes = 0;
        }
        // Each view block uses the same mask as its read above, so a view changes only when its
        // own data, the view model or a full refresh asks for it.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.labelView.setVisibility(labelVisibility);
            this.labelButton.setVisibility(labelVisibility);
        }
        // Mask 0x90 is the primary listener bit plus full refresh; listeners never depend on the
        // view model.
        if ((dirtyFlags & 0x90L) != 0) {
            this.primaryIcon.setOnClickListener(PrimaryClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // titleRes 0 means no resource, so the text is set to null instead of looked up; the
            // content description adapter still receives the raw id, 0 included.
            this.titleView.setText(titleRes != 0 ? this.titleView.getResources().getText(titleRes) : null);
            BindingAdapters.setContentDescriptionRes(this.iconView, titleRes);
        }
        // The secondary listener goes to both the title and the icon, so both react the same way.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleView.setOnClickListener(SecondaryClickListener);
            this.iconView.setOnClickListener(SecondaryClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setImageRes(this.iconView, iconRes);
        }
        // The subtitle text and its icon share countVisibility, so they appear and hide together.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, countText);
            this.subtitleView.setVisibility(countVisibility);
            this.subtitleIcon.setVisibility(countVisibility);
        }
    }
}
