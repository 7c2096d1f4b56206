/*
 * An abstract base binding with an image, a RecyclerView, a horizontal scroll view and an
 * EditText. It declares setters for a SettingsViewModel named adapter and a click listener, which
 * subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsViewModel;

public abstract class ListBinding extends ViewDataBinding {
  public final EditText editText;
  public final RecyclerView recyclerView;
  public final HorizontalScrollView horizontalScroll;
  protected SettingsViewModel adapter;
  protected View.OnClickListener clickListener;

  /**
   * The constructor takes imageView first and editText last, unlike the field order, so callers
   * must pass the views in parameter order. imageView is declared further down but is still a
   * final field assigned here.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      RecyclerView recyclerView, HorizontalScrollView horizontalScroll, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.horizontalScroll = horizontalScroll;
    this.editText = editText;
  }

  public final ImageView imageView;

  public abstract void setAdapter(SettingsViewModel adapter);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
