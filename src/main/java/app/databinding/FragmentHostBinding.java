/*
 * Abstract base binding for a screen that hosts a FragmentContainerView below a title TextView; it
 * stores both views and keeps a click listener field for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

  protected View.OnClickListener mClickListener;

  public final FragmentContainerView fragmentContainer;

  public final TextView titleView;

  protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleView = titleView;
  }

}
