/*
 * Abstract binding for a form field layout. It exposes title, subtitle and hint text views, a
 * fragment container and a TextInputLayout. It declares setters for three click listeners and a
 * FieldValidator, whose values live in the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputLayout;

import app.signup.FieldValidator;

public abstract class FormFieldBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public final TextView hint;

    public final FragmentContainerView fragmentContainer;

    public final TextInputLayout inputLayout;

    /**
     * Held for the subclass's binding pass and changed only through the abstract setters below.
     */
    protected View.OnClickListener mHelpClickListener;

    protected View.OnClickListener mLeftClickListener;

    protected View.OnClickListener mRightClickListener;

    protected FieldValidator mValidator;

    /**
     * The subtitle2 argument is stored in the hint field, not in subtitle, so callers must pass
     * the views in parameter order.
     */
    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, TextView subtitle2, FragmentContainerView fragmentContainer, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.hint = subtitle2;
        this.fragmentContainer = fragmentContainer;
        this.inputLayout = inputLayout;
    }

    public abstract void setHelpClickListener(View.OnClickListener helpClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

    public abstract void setValidator(FieldValidator validator);

}
