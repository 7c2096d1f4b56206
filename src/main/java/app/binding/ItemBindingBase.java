/*
 * Holds the count, the long-click listener and the ItemViewModel as protected fields for a
 * subclass, and passes the construction arguments through to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.ItemViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected Integer count;
    protected View.OnLongClickListener longClickListener;
    protected ItemViewModel viewModel;
}
