/*
 * Declares the abstract binding for a filter screen that holds an empty-state icon, a chip group,
 * a list, a divider, a details container and a list layout. The public view fields are fixed once
 * by the constructor. The protected fields hold the FilterViewModel and a click listener, which a
 * concrete subclass stores through the two abstract setters and applies when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.filter.FilterViewModel;

public abstract class FilterScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView detailsContainer;

  @NonNull
  public final LinearLayout listLayout;

  protected FilterViewModel mFilterViewModel;

  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already cast from the subclass's bindings array, and _localFieldCount is
   * handed to ViewDataBinding as the number of observable fields the subclass may register.
   */
  protected FilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ChipGroup chipGroup, RecyclerView recyclerView, View divider,
      FragmentContainerView detailsContainer, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.chipGroup = chipGroup;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.detailsContainer = detailsContainer;
    this.listLayout = listLayout;
  }

  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
