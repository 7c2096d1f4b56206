/*
 * Declares the view fields and bound variables for a call video layout: a texture view, an avatar
 * image, an info panel and a container, plus two click listeners, a controls model and a
 * presenter. Subclasses must implement the four abstract setters, and the protected fields give
 * them a place to keep the values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import call.CallControlsViewModel;
import call.CallPresenter;

public abstract class CallVideoBinding extends ViewDataBinding {

    public final RoundCornersTextureView videoView;

    public final ImageView avatarImage;

    public final InfoPanel infoPanel;

    public final ConstraintLayout containerLayout;

    protected android.view.View.OnClickListener tertiaryClickListener;
    protected android.view.View.OnClickListener primaryClickListener;
    protected CallControlsViewModel itemModel;
    protected CallPresenter stateModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed values a subclass may
     * register; the four views are stored as passed, with no null checks.
     */
    protected CallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornersTextureView videoView
        , ImageView avatarImage
        , InfoPanel infoPanel
        , ConstraintLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.avatarImage = avatarImage;
        this.infoPanel = infoPanel;
        this.containerLayout = containerLayout;
    }

    public abstract void setTertiaryClickListener(android.view.View.OnClickListener TertiaryClickListener);

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener);

    public abstract void setItemModel(CallControlsViewModel ItemModel);

    public abstract void setStateModel(CallPresenter StateModel);
}
