/*
 * Holds direct references to four views of the account settings layout, looked up once by id in
 * the constructor, for the fragment to read and wire itself. With no variables or observed data,
 * every binding hook is a no-op that reports nothing pending and accepts no variable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.R;

/**
 * The binding of layout account_settings_fragment (AccountSettingsFragment): the account's SIP
 * address and registration state, its SIP server field and the save button. It has no variables.
 */
public class AccountSettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView sipAddress;

    @NonNull
    public final TextView registrationState;

    @NonNull
    public final EditText serverAddress;

    @NonNull
    public final View saveServer;

    public AccountSettingsScreenBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The zero is the count of observed local fields, so no LiveData is ever registered and
        // onFieldChange is never reached.
        super(component, root, 0);
        // Each field relies on the root holding that id, since findViewById returns null when it
        // does not.
        sipAddress = root.findViewById(R.id.sip_address);
        registrationState = root.findViewById(R.id.registration_state);
        serverAddress = root.findViewById(R.id.server_address);
        saveServer = root.findViewById(R.id.save_server);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
