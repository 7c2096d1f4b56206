/*
 * Binds a settings row made of a switch, a title and a subtitle to five variables set from
 * outside, with the switch state bound both ways. Setters mark bits in dirtyFlags and request a
 * rebind. executeBindings then applies only the changed parts: the texts and their visibility, the
 * checked state, and the enabled state of all four views. A user toggle reaches two listeners that
 * are installed together on a full refresh: the inverse listener writes the new state back through
 * setChecked, and the checked-change listener forwards it to the ActionHandler's onToggle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import actions.ActionHandler;
import app.resources.ViewIds;
import callback.BindingCheckedChangeListener;
import remoteconfig.ViewBindingAdapters;

public class SwitchRowBinding2 extends SwitchRowBaseBinding implements BindingCheckedChangeListener.CheckedChangeListenerOwner {
    /**
     * No included layouts and no id-only views, so mapBindings collects only the views that
     * binding expressions use.
     */
    private static final ViewDataBinding.IncludedLayouts SWITCH_INCLUDES = null;
    private static final SparseIntArray SWITCH_VIEW_IDS = null;
    // writes the switch state back into the checked variable
    private InverseBindingListener switchStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setChecked marks the checked bit, so the stored value follows the user's toggle and
            // the next pass applies it to the switch.
            boolean switchChecked = SwitchRowBinding2.this.switchView.isChecked();
            SwitchRowBinding2 binding = SwitchRowBinding2.this;
            Boolean oldChecked = binding.checked;
            if (binding != null) {
                binding.setChecked(switchChecked);
            }
        }
    };
    /**
     * Bits: 0x1 handler, 0x2 title, 0x4 checked, 0x8 subtitle, 0x10 enabled flag, 0x20 full
     * refresh; the constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SWITCH_INCLUDES, SWITCH_VIEW_IDS));
    }

    private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: no variable here is LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (SwitchMaterial) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout  = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new BindingCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only 0x20 is needed, since every refresh mask in executeBindings includes it.
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller can tell the value was not taken.
        boolean variableSet = true;
        if (90 == variableId) {
            setHandler((ActionHandler) variable);
        }
        else if (138 == variableId) {
            setTitle((String) variable);
        }
        else if (23 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (147 == variableId) {
            setSubtitle((String) variable);
        }
        else if (54 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHandler(ActionHandler handler) {
        // Bit 0x1 is in no refresh mask; the handler is read at toggle time in onCheckedChanged
        // instead.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // concrete checked-change handler
        final boolean clickCallbackChecked = callbackArg_1;
        // With no handler set, a toggle only updates the checked variable through the inverse
        // listener.
        ActionHandler handlerDOb = this.handler;
        if (handlerDOb != null) {
            handlerDOb.onToggle(clickCallbackChecked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsOb;
        // Copies and clears the bits under the lock, so changes made during the pass schedule a
        // new one.
        synchronized (this) {
            dirtyFlagsOb = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleOb = this.title;
        Boolean checkedOb = this.checked;
        String subtitleOb = this.subtitle;
        Boolean enabledFlagOb = this.enabledFlag;
        // each dirty bit mask selects the bindings that have to be refreshed
        long titleDirty = dirtyFlagsOb & 0x22L;
        int subtitleVisibility = 8;
        boolean defaultEnabled = true;
        boolean enabled = false;
        int titleVisibility;
        // The title is hidden (8) when null or empty. Example: a title of "" has length 0 and gets
        // visibility 8.
        if (titleDirty != 0L) {
            int titleNotEmpty;
            if ((titleOb != null ? titleOb.length() : 0) > 0) {
                titleNotEmpty = 1;
            } else {
                titleNotEmpty = 0;
            }
            if (titleDirty != 0L) {
                dirtyFlagsOb |= titleNotEmpty != 0 ? 2048L : 1024L;
            }
            if (titleNotEmpty == 0) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // A null checked value unboxes to false, which leaves the switch off.
        boolean isChecked = (dirtyFlagsOb & 0x24L) != 0L ? ViewDataBinding.safeUnbox(checkedOb) : false;
        long subtitleDirty = dirtyFlagsOb & 0x28L;
        // subtitleVisibility starts at 8 and becomes 0 only for a non-empty subtitle.
        if (subtitleDirty != 0L) {
            int subtitleNotEmpty;
            if ((subtitleOb != null ? subtitleOb.length() : 0) > 0) {
                subtitleNotEmpty = 1;
            } else {
                subtitleNotEmpty = 0;
            }
            if (subtitleDirty != 0L) {
                dirtyFlagsOb |= subtitleNotEmpty != 0 ? 512L : 256L;
            }
            if (subtitleNotEmpty != 0) {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
        }
        long enabledDirty = dirtyFlagsOb & 0x30L;
        int enabledFlagNull;
        if (enabledDirty != 0L) {
            if (enabledFlagOb == null) {
                enabledFlagNull = 1;
            } else {
                enabledFlagNull = 0;
            }
            if (enabledDirty != 0L) {
                dirtyFlagsOb |= enabledFlagNull != 0 ? 128L : 64L;
            }
        } else {
            enabledFlagNull = 0;
        }
        long enabledUpdate = dirtyFlagsOb & 0x30L;
        // A null enabled flag means enabled, and only an explicit false disables the row. Example:
        // setEnabledFlag(null) gives enabledFlagNull 1 and enabled true.
        if (enabledUpdate != 0L) {
            enabled = enabledFlagNull == 0 ? enabledFlagOb.booleanValue() : defaultEnabled;
        }
        if (enabledUpdate != 0L) {
            // All four views share the flag, so the texts are shown disabled along with the
            // switch.
            this.rootLayout.setEnabled(enabled);
            this.switchView.setEnabled(enabled);
            this.titleText.setEnabled(enabled);
            this.subtitleText.setEnabled(enabled);
        }
        // The linked view id and the listeners are set only on a full refresh. setListeners
        // installs the handler callback and the inverse listener on the switch together.
        if ((0x20L & dirtyFlagsOb) != 0L) {
            ViewBindingAdapters.setLinkedViewId(this.rootLayout, ViewIds.switchRowTarget);
            CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedChangeListener, this.switchStateListener);
        }
        if ((dirtyFlagsOb & 0x24L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, isChecked);
        }
        if ((0x22L & dirtyFlagsOb) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleOb);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlagsOb & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleOb);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
}
