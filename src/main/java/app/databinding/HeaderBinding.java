/*
 * Binding base with no views, only a protected ContentState field that is never assigned here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import state.ContentState;

public abstract class HeaderBinding extends ViewDataBinding {
  protected ContentState contentState;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
