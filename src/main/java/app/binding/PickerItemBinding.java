/*
 * Binds a labelled spinner row from six plain variables: items, handler, selected index, hint,
 * label and enabled flag. No LiveData is observed, so changes arrive only through the setters.
 * Each setter stores its value, sets its own dirty bit (1, 2, 4, 8, 16 or 32), notifies the change
 * and requests a rebind. executeBindings then writes only the views tied to the set bits, and bit
 * 64 from invalidateAll covers all of them. A tap on the row's root view is forwarded to the
 * handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickCallback;
import app.linkify.BindingAdapters;
import app.picker.PickerHandler;

import java.util.ArrayList;

public  class PickerItemBinding extends  AbstractPickerItemBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    private final View.OnClickListener clickListener;
    // Each bit marks a bound value that has to be applied again.
    private long mDirtyFlags;

    public PickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Super receives 0 observed fields, matching onFieldChange, which always returns false; slots
     * 3, 2 and 1 become the spinner, hint and label views held by the parent class.
     */
    private PickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Spinner) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.pickerSpinner.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each accepted id is cast to its setter's type, so a value of the wrong type throws
     * ClassCastException; null passes every cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            this.setItems((ArrayList) variable);
        } else if (89 == variableId) {
            this.setHandler((PickerHandler) variable);
        } else if (128 == variableId) {
            this.setSelectedIndex((Integer) variable);
        } else if (136 == variableId) {
            this.setHint((String) variable);
        } else if (145 == variableId) {
            this.setLabel((String) variable);
        } else if (53 == variableId) {
            this.setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setItems(ArrayList items) {
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Bit 2 is part of mask 70, so a new handler also reapplies the spinner selection, which
     * receives the handler.
     */
    @Override
    public void setHandler(PickerHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Bit 4 appears only in mask 70, so only the spinner selection is reapplied.
     */
    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Reads the handler at tap time; if none is set, the tap is ignored.
     */
    @Override
    public final void onClick(int id, View view) {
        PickerHandler handler = this.handler;
        if (handler != null) {
            handler.onClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        int labelVisibility = 0;
        int hintVisibility = 0;
        int selectedIndex = 0;
        boolean noHint;
        // Swaps the flags out under the lock so that setter calls during the pass are kept for the
        // next one.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ArrayList items = this.items;
        PickerHandler handler = this.handler;

        Integer selected = this.selectedIndex;
        String hint = this.hint;
        String label = this.label;
        Boolean enabled = this.enabled;
        // Mask 70 (64|4|2); safeUnbox turns a null index into 0.
        if ((dirty & 70L) != 0L) {
            selectedIndex = ViewDataBinding.safeUnbox(selected);
        }

        // Mask 72 (64|8): noHint is true for a non-null, non-empty hint, so "Pick" gives VISIBLE
        // while null or "" gives GONE.
        if ((dirty & 72L) != 0L) {
            noHint = hint != null && hint.length() > 0;


            if ((dirty & 72L) != 0L) {
                dirty |= noHint? 4096:2048;
            }

            hintVisibility = noHint?View.VISIBLE: View.GONE;
        }

        // Mask 80 (64|16): the same flag and the same rule are reused for the label.
        if ((dirty & 80L) != 0L) {
            noHint = label != null && label.length() > 0;

            if ((dirty & 80L) != 0L) {
                dirty |= noHint? 1024:512;
            }

            labelVisibility = noHint?View.VISIBLE: View.GONE;
        }

        boolean enabledBool = false;

            // A missing value leaves the views enabled.
            boolean noListener = false;
            // Mask 96 (64|32); a non-null value is used as is, so FALSE disables the spinner, hint
            // and label together.
            if ((dirty & 96L) != 0L) {
                noListener = enabled == null;
                if ((dirty & 96L) != 0L) {
                    dirty |= noListener ? 256:128;
                }
            }

            if ((dirty & 96L) != 0L) {
                enabledBool = noListener ? noListener :enabled;
            }

        // Only bit 64 attaches the listener, so this happens once per full invalidation.
        if ((64L & dirty) != 0L) {
            this.root.setOnClickListener(this.clickListener);
        }

        // Mask 65 (64|1) replaces the spinner entries; setting items alone leaves bit 4 clear, so
        // the selection is not reapplied with them.
        if ((65L & dirty) != 0L) {
            AbsSpinnerBindingAdapter.setEntries(this.pickerSpinner, items);
        }

        if ((96L & dirty) != 0L) {
            this.pickerSpinner.setEnabled(enabledBool);
            this.hintText.setEnabled(enabledBool);
            this.labelText.setEnabled(enabledBool);
        }

        // Comes after the entries are set in the same pass, so on full invalidation the index
        // applies to the entries just set.
        if ((70L & dirty) != 0L) {
            BindingAdapters.setSpinnerSelection(this.pickerSpinner, selectedIndex, handler);
        }

        if ((72L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hint);
            this.hintText.setVisibility(hintVisibility);
        }

        if ((80L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
        }

    }
}
