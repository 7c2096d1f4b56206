/*
 * Holds a panel layout with a head image and a vertical list, bound to a SettingsItem and a
 * head-click listener. A subclass sets these through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import panels.SettingsItem;

public abstract class PanelBinding extends ViewDataBinding {

    public final RelativeLayout panel;
    public final ImageView panel_head;
    public final LinearLayout panel_vertical;

    /**
     * headIcon has no setter declared in this class, so only a subclass writes it.
     */
    protected Integer headIcon;
    protected View.OnClickListener onHeadClick;
    protected SettingsItem viewModel;

    protected PanelBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout panel
        , ImageView panel_head
        , LinearLayout panel_vertical
        ) {
        super(bindingComponent, root, localFieldCount);
        this.panel = panel;
        this.panel_head = panel_head;
        this.panel_vertical = panel_vertical;
    }
    public abstract void setOnHeadClick(View.OnClickListener onHeadClick);
    public abstract void setViewModel(SettingsItem viewModel);

}
