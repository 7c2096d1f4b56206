/*
 * Abstract binding for a profile item. It exposes an avatar image and an info row, and declares
 * setters for a ConferenceViewModel selection and a DetailViewModel user model. Their values live
 * in protected fields for a concrete subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.conference.ConferenceViewModel;
import app.detail.DetailViewModel;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final LinearLayout infoRow;

    protected ConferenceViewModel mSelection;

    protected DetailViewModel mUserModel;

    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, LinearLayout infoRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.infoRow = infoRow;
    }

    public abstract void setSelection(ConferenceViewModel selection);

    public abstract void setUserModel(DetailViewModel userModel);

}
