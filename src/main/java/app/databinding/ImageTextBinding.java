/*
 * Abstract base pairing an icon ImageView with a label TextView, both stored by the constructor;
 * subclasses implement setItem for the ItemData kept in mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import models.ItemData;

public abstract class ImageTextBinding extends ViewDataBinding {

  protected ItemData mItem;

  public final ImageView icon;

  public final TextView label;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(ItemData item);

}
