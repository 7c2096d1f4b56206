/*
 * Abstract base with no views of its own, keeping an ItemModel, a long click listener and a
 * nullable Integer count for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import models.ItemModel;

public abstract class LongClickItemBinding extends ViewDataBinding {

  protected ItemModel mItem;

  protected View.OnLongClickListener mLongClickListener;

  protected Integer mCount;

  protected LongClickItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
