/*
 * Abstract base binding holding six ViewStubProxy fields, each wrapping a stub whose view exists
 * only once it is inflated, plus an ItemModel and a long click listener kept for subclasses. The
 * constructor only stores the stubs after passing the component, root and local field count on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import models.ItemModel;

public abstract class MultiFieldBinding extends ViewDataBinding {

  protected ItemModel mItem;

  protected View.OnLongClickListener mLongClickListener;

  public final ViewStubProxy firstField;

  public final ViewStubProxy secondField;

  public final ViewStubProxy thirdField;

  public final ViewStubProxy fourthField;

  public final ViewStubProxy fifthField;

  public final ViewStubProxy sixthField;

  protected MultiFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy firstField, ViewStubProxy secondField, ViewStubProxy thirdField,
      ViewStubProxy fourthField, ViewStubProxy fifthField, ViewStubProxy sixthField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.sixthField = sixthField;
  }

}
