/*
 * Abstract binding base for a layout with one ImageView: it keeps that view and an InputViewModel
 * variable for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.input.InputViewModel;

public abstract class ImageHolderBinding2 extends ViewDataBinding {

    // variables

    protected InputViewModel stateHolder;

    // views 
    public final ImageView imageView;

    protected ImageHolderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
