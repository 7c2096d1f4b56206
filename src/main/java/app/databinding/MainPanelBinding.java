/*
 * Holds the views of a layout with a list, two fragment containers, a title, a sliding pane and a
 * linear container. The constructor stores them as final fields once the base class is set up. The
 * two abstract setters leave to a concrete subclass how a CallViewModel and a click handler reach
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.calllog.CallViewModel;

public abstract class MainPanelBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final FragmentContainerView topFragment;

  public final FragmentContainerView bottomFragment;

  public final TextView titleText;

  public final SlidingPaneLayout slidingPane;

  public final LinearLayout container;

  /**
   * Neither field is assigned in this class, so both stay null unless subclass code writes them.
   */
  protected CallViewModel viewModel;

  protected android.view.View.OnClickListener clickHandler;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest become final fields, fixed
   * for the binding's lifetime.
   */
  protected MainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FragmentContainerView topFragment,
      FragmentContainerView bottomFragment, TextView titleText, SlidingPaneLayout slidingPane,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topFragment = topFragment;
    this.bottomFragment = bottomFragment;
    this.titleText = titleText;
    this.slidingPane = slidingPane;
    this.container = container;
  }

  public abstract void setViewModel(CallViewModel viewModel);

  public abstract void setClickHandler(
      android.view.View.OnClickListener clickHandler);

}
