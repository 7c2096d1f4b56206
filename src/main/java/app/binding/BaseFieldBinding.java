/*
 * An abstract binding base that keeps a ContactDetailsViewModel in dataItem for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.ContactDetailsViewModel;

public abstract class BaseFieldBinding extends ViewDataBinding {
  protected ContactDetailsViewModel dataItem;

  protected BaseFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
