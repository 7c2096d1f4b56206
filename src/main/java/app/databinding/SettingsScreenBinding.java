/*
 * Keeps three views of the settings layout, found by id once in the constructor, for the fragment
 * to show, hide or wire. Nothing is observed, so the binding hooks do nothing and report no
 * pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.R;

/**
 * The binding of layout settings_fragment (SettingsFragment): the master and CLI unlock entries
 * and the protected section. It has no variables.
 */
public class SettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final View unlockEntry;

    @NonNull
    public final View cliUnlockEntry;

    @NonNull
    public final View protectedSettings;

    public SettingsScreenBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The zero is the count of observed fields, so no LiveData is registered and onFieldChange
        // has nothing to handle.
        super(component, root, 0);
        unlockEntry = root.findViewById(R.id.unlock_entry);
        cliUnlockEntry = root.findViewById(R.id.cli_unlock_entry);
        protectedSettings = root.findViewById(R.id.protected_settings);
        // Tags the root with this binding so the binding can be looked up from the view later.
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
