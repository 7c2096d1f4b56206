/*
 * Holds four views of a header layout, all passed in by a subclass's constructor: a spacer, an
 * icon image, the root ConstraintLayout and a title text. It forwards the binding component, root
 * and observed-field count to ViewDataBinding and declares no bindable variables, so it only
 * exposes these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final View spacerView;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View spacerView
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerView = spacerView;
        this.iconImage = iconImage;

        this.rootLayout = rootLayout;

        this.titleText = titleText;

    }
}
