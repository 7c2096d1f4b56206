/*
 * Holds an icon, a switch and a LinearLayout root for one settings row, bound to a SettingsEntry
 * and a ToggleEntry. A subclass stores these through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import entries.SettingsEntry;
import toggles.ToggleEntry;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public final ImageView iv;
    public final SwitchCompat switchView;
    public final LinearLayout root;

    protected SettingsEntry viewModel;
    protected ToggleEntry viewItem;

    /**
     * The parameter is named root_1 because root is the base-class root view. The switch reference
     * is kept so callers can reach its checked state directly.
     */
    protected SwitchRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iv
        , SwitchCompat switchView
        , LinearLayout root_1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.switchView = switchView;
        this.root = root_1;
    }
    public abstract void setViewModel(SettingsEntry viewModel);
    public abstract void setViewItem(ToggleEntry viewItem);

}
