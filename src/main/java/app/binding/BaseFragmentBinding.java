/*
 * Abstract binding base that only adds a FragmentState field for subclasses to store and bind; the
 * constructor passes everything to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.state.FragmentState;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    protected FragmentState mFragmentModel;

    protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
