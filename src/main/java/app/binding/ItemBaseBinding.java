/*
 * Abstract base that only holds a long-click listener, a badge count and an ItemViewModel for
 * subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.ItemViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    protected View.OnLongClickListener longClickListener;

    protected Integer badgeCount;

    protected ItemViewModel itemViewModel;

    protected ItemBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
