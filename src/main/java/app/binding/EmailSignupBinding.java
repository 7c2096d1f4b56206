/*
 * Declares the views and the one variable of an email sign-up form binding. The constructor stores
 * each view it is handed in a final public field and passes bindingComponent, root and
 * localFieldCount through to ViewDataBinding; the view model lives in a protected field that the
 * implementing class fills through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.signup.SignupViewModel;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding of the email sign-up form (implemented by AccountFormBinding): the code, email,
 * mobile and name inputs (first to fourth), the submit, resend (cancel) and change-details (save)
 * buttons, the back button and the privacy-policy link.
 */
public abstract class EmailSignupBinding extends ViewDataBinding {
    public final AppCompatButton backButton;
    public final AppCompatButton cancelButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextView privacyPolicyLink;
    public final AppCompatButton saveButton;
    public final AppCompatButton submitButton;
    /**
     * Null until setViewModel runs; protected so that the implementing class can read it during
     * its binding passes.
     */
    protected SignupViewModel viewModel;

    protected EmailSignupBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton backButton, AppCompatButton cancelButton, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
            TextView privacyPolicyLink, AppCompatButton saveButton, AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.privacyPolicyLink = privacyPolicyLink;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
    }

    /**
     * Declared without a body; what a call updates, and when, depends on the implementing class.
     */
    public abstract void setViewModel(SignupViewModel viewModel);
}
