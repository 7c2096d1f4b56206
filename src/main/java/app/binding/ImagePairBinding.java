/*
 * Abstract binding for a layout with two image views exposed as public fields. It also holds a
 * click listener and an ImagePresenter, which subclasses store through the abstract setters and
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.call.ImagePresenter;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    protected android.view.View.OnClickListener mClickListener;

    protected ImagePresenter mPresenter;

    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setImagePresenter(ImagePresenter imagePresenter);

}
