/*
 * Abstract base that only keeps a FriendInfo field for subclasses and passes its constructor
 * arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import friends.FriendInfo;

public abstract class ItemWidgetBaseBinding extends ViewDataBinding {
    protected FriendInfo friendInfo;

    protected ItemWidgetBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
