/*
 * An abstract base binding that holds submit and cancel buttons, email and password inputs and a
 * remember checkbox as public final views. It also keeps a FormState model in a protected field,
 * and subclasses must accept that model through setFormState.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.signup.FormState;

public abstract class CredentialsBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;
  public final TextInputEditText emailInput;
  public final AppCompatButton cancelButton;
  public final TextInputEditText passwordInput;
  public final AppCompatCheckBox rememberCheck;
  protected FormState viewModel;

  protected CredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextInputEditText emailInput, AppCompatButton cancelButton,
      TextInputEditText passwordInput, AppCompatCheckBox rememberCheck) {
    // The superclass receives only the component, the root and the field count. The five views are
    // kept here as final fields, in the order given by the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.cancelButton = cancelButton;
    this.passwordInput = passwordInput;
    this.rememberCheck = rememberCheck;
  }

  public abstract void setFormState(FormState viewModel);
}
