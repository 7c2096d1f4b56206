/*
 * Abstract data-binding base that holds a view model, a long-click listener and an index for
 * subclasses, and forwards construction unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialerBinding extends ViewDataBinding {
    protected viewmodel.ItemViewModel mViewModel;
    protected View.OnLongClickListener mLongClickListener;
    protected Integer mIndex;

    protected DialerBinding(Object bindingComponent,
                            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
