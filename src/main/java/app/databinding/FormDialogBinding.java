/*
 * Holds the views of a form with two text inputs and four buttons, plus a RecoveryViewModel bound
 * as state; a subclass implements setState to store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.recovery.RecoveryViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormDialogBinding extends ViewDataBinding {

    public final AppCompatButton button0;
    public final AppCompatButton button1;
    public final TextInputEditText name;
    public final TextInputEditText password;
    public final TextView textView2;
    public final AppCompatButton login;
    public final AppCompatButton signup;

    /**
     * The model is kept in state, and setState is the only way this type exposes to replace it.
     */
    protected RecoveryViewModel state;

    /**
     * Four of the parameters are AppCompatButton, so the positions of button0, button1, login and
     * signup must match exactly; a swapped pair would still compile.
     */
    protected FormDialogBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button0
        , AppCompatButton button1
        , TextInputEditText name
        , TextInputEditText password
        , TextView textView2
        , AppCompatButton login
        , AppCompatButton signup
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button0 = button0;
        this.button1 = button1;
        this.name = name;
        this.password = password;
        this.textView2 = textView2;
        this.login = login;
        this.signup = signup;
    }
    public abstract void setState(RecoveryViewModel state);

}
