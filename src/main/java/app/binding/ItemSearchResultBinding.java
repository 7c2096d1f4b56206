/*
 * Declares the binding for a search result item with an icon and a linear container as final
 * fields set in the constructor, plus a protected list view model whose abstract setter a concrete
 * subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.list.ListViewModel;

public abstract class ItemSearchResultBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final LinearLayout container;

  protected ListViewModel viewModel;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
  }

  public abstract void setViewModel(ListViewModel viewModel);
}
