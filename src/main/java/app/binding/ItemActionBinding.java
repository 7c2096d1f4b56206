/*
 * An abstract base binding that exposes the view passed in as root. It declares setters for a
 * ChatAttachmentItem model and a click listener, and subclasses decide how these are applied.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatAttachmentItem;

public abstract class ItemActionBinding extends ViewDataBinding {
  public final View root;
  protected ChatAttachmentItem formModel;
  protected View.OnClickListener clickHandler;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setFormModel(ChatAttachmentItem formModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
