/*
 * Ties the sign-in form's views to a FormState in both directions. Typing runs an inverse listener
 * that writes the field's text into the state's LiveData, and a change to that LiveData, or a new
 * FormState, sets bits in dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the parts they cover. Clicks go through ClickCallback to onClick,
 * which calls the state's login or openWebsite.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.signup.FormState;

import com.dravelin.app.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The sign-in form (layout generic_account_login): username and password two-way bound to the
 * FormState, its login button and website link calling it. Bits 0 and 1 of dirtyFlags are the
 * observed username and password, bit 2 a new FormState, bit 3 a full invalidation.
 */
public class CredentialsBindingImpl extends CredentialsBinding implements ClickCallback.ClickHandler {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three views found by id take mapBindings indices 5 to 7, after the root and the
        // tagged views at 0 to 4, so the count of 8 passed to mapBindings must cover them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rememberCheck, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
    }

    /**
     * These action ids are what onClick receives: 1 calls login, and every other id opens the
     * website.
     */
    private final View.OnClickListener loginClickListener = new ClickCallback(this, 1);
    private final View.OnClickListener websiteClickListener = new ClickCallback(this, 2);
    private final AppCompatButton loginButton;
    private final TextView websiteLink;
    /**
     * Each reads viewModel when it runs, so a FormState set later is used; while it is null, typed
     * text is not written anywhere.
     */
    private final InverseBindingListener usernameTextListener;
    private final InverseBindingListener passwordTextListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8.
     */
    private long dirtyFlags = -1L;

    public CredentialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the username LiveData and slot 1 the password
        // LiveData.
        super(bindingComponent, root, 2,
            (AppCompatButton) bindings[6],
            (TextInputEditText) bindings[1],
            (AppCompatButton) bindings[7],
            (TextInputEditText) bindings[2],
            (AppCompatCheckBox) bindings[5]);
        this.usernameTextListener = () -> {
            FormState state = CredentialsBindingImpl.this.viewModel;
            if (state != null) state.username().setValue(TextViewBindingAdapter.getTextString(emailInput));
        };
        this.passwordTextListener = () -> {
            FormState state = CredentialsBindingImpl.this.viewModel;
            if (state != null) state.password().setValue(TextViewBindingAdapter.getTextString(passwordInput));
        };
        ((View) bindings[0]).setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton = (AppCompatButton) bindings[3];
        this.loginButton.setTag(null);
        this.websiteLink = (TextView) bindings[4];
        this.websiteLink.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 8, which both text masks and the listener mask include, so the
        // first pass fills the fields and attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** No BR ids in this build: the fragment sets the variable with setFormState. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setFormState(FormState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in masks 0xd and 0xe but not 0x8, so a new state refreshes both fields and
            // their observers while the watchers and listeners stay as attached.
            dirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of slot 0 or 1 counts; the bit is 1 shifted by the
        // slot, so username sets 1 and password sets 2.
        if (fieldId != 0 || localFieldId > 1) return false;
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        FormState state = this.viewModel;
        // 0xd is username changed, new state or full rebind; for example a password-only change
        // (dirty 2) skips this block.
        if ((dirty & 0xdL) != 0) {
            MutableLiveData<String> username = state == null ? null : state.username();
            // Moves the slot 0 observer to the current state's LiveData, or drops it when the
            // state is null, in which case the field gets null text.
            updateLiveDataRegistration(0, username);
            TextViewBindingAdapter.setText(emailInput, username == null ? null : username.getValue());
        }
        if ((dirty & 0xeL) != 0) {
            MutableLiveData<String> password = state == null ? null : state.password();
            updateLiveDataRegistration(1, password);
            TextViewBindingAdapter.setText(passwordInput, password == null ? null : password.getValue());
        }
        // Only bit 3 reaches here, and invalidateAll is what sets it, so the watchers and click
        // listeners are attached on the first pass rather than on each change.
        if ((dirty & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, usernameTextListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordTextListener);
            loginButton.setOnClickListener(loginClickListener);
            websiteLink.setOnClickListener(websiteClickListener);
        }
    }

    @Override
    public final void onClick(int action, View view) {
        FormState state = this.viewModel;
        // Clicks are ignored until a FormState has been set.
        if (state == null) return;
        if (action == 1) state.login();
        else state.openWebsite();
    }
}
