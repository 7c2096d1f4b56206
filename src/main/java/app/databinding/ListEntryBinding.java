/*
 * Holds an icon and a LinearLayout root for one list entry, bound to a SettingsEntry, a ListEntry
 * item and two click listeners. Only the model and the item have setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.calllog.ListEntry;
import entries.SettingsEntry;

public abstract class ListEntryBinding extends ViewDataBinding {

    public final ImageView iv;
    public final LinearLayout root;

    protected SettingsEntry viewModel;
    protected View.OnClickListener onItemClick;
    protected ListEntry viewItem;
    protected View.OnClickListener onClick;

    /**
     * The parameter is named root_1 because root names the root view given to the base class. The
     * field named root holds the LinearLayout.
     */
    protected ListEntryBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iv
        , LinearLayout root_1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.root = root_1;
    }
    public abstract void setViewModel(SettingsEntry viewModel);
    public abstract void setViewItem(ListEntry viewItem);

}
