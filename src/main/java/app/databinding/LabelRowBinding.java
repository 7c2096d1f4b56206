/*
 * Abstract base for a labelled row with title, subtitle and divider views; subclasses implement
 * setRowClickListener and setLabel, which back the protected mRowClickListener and mLabel fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {

  protected View.OnClickListener mRowClickListener;

  protected String mLabel;

  public final View divider;

  public final TextView titleView;

  public final TextView subtitleView;

  protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setRowClickListener(View.OnClickListener rowClickListener);

  public abstract void setLabel(String label);

}
