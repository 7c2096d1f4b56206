/*
 * Holds the two views of a layout with an image and a container, which a subclass's constructor
 * passes in. The setters for a click listener and an item are abstract; the protected fields give
 * the implementing subclass a place to keep those values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import buttonbar.ItemViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.containerLayout = containerLayout;

    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setItem(ItemViewModel Item);

    protected android.view.View.OnClickListener clickListener;
    protected ItemViewModel item;
}
