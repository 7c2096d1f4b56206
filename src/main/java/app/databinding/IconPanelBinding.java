/*
 * Holds a head image and a vertical layout, bound to an EntryModel and a click listener for the
 * head. The listener and model are each replaced through their own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import chat.EntryModel;

public abstract class IconPanelBinding extends ViewDataBinding {

    public final ImageView panel_head;
    public final LinearLayout panel_vertical;

    protected View.OnClickListener onHeadClick;
    protected EntryModel viewModel;

    protected IconPanelBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView panel_head
        , LinearLayout panel_vertical
        ) {
        super(bindingComponent, root, localFieldCount);
        this.panel_head = panel_head;
        this.panel_vertical = panel_vertical;
    }
    public abstract void setOnHeadClick(View.OnClickListener onHeadClick);
    public abstract void setViewModel(EntryModel viewModel);

}
