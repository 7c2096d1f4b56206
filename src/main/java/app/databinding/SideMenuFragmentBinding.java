/*
 * Binds the side menu to an AccountsViewModel and to eight click listeners set from outside. Every
 * setter and every change to the two observed LiveData values sets a single dirty flag and
 * requests a rebind. executeBindings then redoes everything: it re-registers both LiveData, sets
 * the status text, rebuilds one TextView row per account from scratch and reattaches all the entry
 * listeners. Because nothing is tracked per field, a change to either value rebuilds the whole
 * account list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.accounts.AccountsViewModel;
import com.dravelin.app.R;
import org.linphone.core.Account;

/**
 * The binding of layout side_menu_fragment: the default account's status, a row per account (its
 * identity and registration state; a tap asks for its settings) and the entries' click listeners.
 * Observed fields: 0 the status text, 1 the accounts.
 */
public class SideMenuFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accountInfoButton;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final LinearLayout accountList;

    @NonNull
    private final View pickFileEntry;

    @NonNull
    private final View assistantEntry;

    @NonNull
    private final View accountSetupEntry;

    @NonNull
    private final View historyEntry;

    @NonNull
    private final View preferencesEntry;

    @NonNull
    private final View contactsEntry;

    @NonNull
    private final View quitEntry;

    @NonNull
    private final View logoutEntry;

    /**
     * Without a view model, the status text is cleared and the account list is left empty.
     */
    @Nullable
    private AccountsViewModel mViewModel;

    private View.OnClickListener mOnPickFileClick;
    private View.OnClickListener mOnAssistantClick;
    private View.OnClickListener mOnAccountSetupClick;
    private View.OnClickListener mOnHistoryClick;
    private View.OnClickListener mOnPreferencesClick;
    private View.OnClickListener mOnContactsClick;
    private View.OnClickListener mOnQuitClick;
    private View.OnClickListener mOnLogoutClick;

    /**
     * Starts true so that the first executeBindings binds even before any setter runs.
     */
    private boolean mDirty = true;

    public SideMenuFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two observed fields: local id 0 is the status text and local id 1 is the account list.
        super(component, root, 2);
        accountInfoButton = root.findViewById(R.id.account_info_button);
        infoButton = root.findViewById(R.id.info_button);
        statusText = root.findViewById(R.id.status_text);
        accountList = root.findViewById(R.id.account_list);
        pickFileEntry = root.findViewById(R.id.pick_file_entry);
        assistantEntry = root.findViewById(R.id.assistant_entry);
        accountSetupEntry = root.findViewById(R.id.account_setup_entry);
        historyEntry = root.findViewById(R.id.history_entry);
        preferencesEntry = root.findViewById(R.id.preferences_entry);
        contactsEntry = root.findViewById(R.id.contacts_entry);
        quitEntry = root.findViewById(R.id.quit_entry);
        logoutEntry = root.findViewById(R.id.logout_entry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    /** Either observed LiveData changed its value. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; either local id just sets the
        // one flag, since executeBindings always rebuilds everything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Nullable
    public AccountsViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable AccountsViewModel viewModel) {
        mViewModel = viewModel;
        // Each setter marks the whole binding dirty, and nothing reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    public void setOnPickFileClick(View.OnClickListener listener) {
        mOnPickFileClick = listener;
        invalidateAll();
    }

    public void setOnAssistantClick(View.OnClickListener listener) {
        mOnAssistantClick = listener;
        invalidateAll();
    }

    public void setOnAccountSetupClick(View.OnClickListener listener) {
        mOnAccountSetupClick = listener;
        invalidateAll();
    }

    public void setOnHistoryClick(View.OnClickListener listener) {
        mOnHistoryClick = listener;
        invalidateAll();
    }

    public void setOnPreferencesClick(View.OnClickListener listener) {
        mOnPreferencesClick = listener;
        invalidateAll();
    }

    public void setOnContactsClick(View.OnClickListener listener) {
        mOnContactsClick = listener;
        invalidateAll();
    }

    public void setOnQuitClick(View.OnClickListener listener) {
        mOnQuitClick = listener;
        invalidateAll();
    }

    public void setOnLogoutClick(View.OnClickListener listener) {
        mOnLogoutClick = listener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before any values are read, so a change arriving mid-pass marks
            // the binding dirty again.
            mDirty = false;
        }
        AccountsViewModel viewModel = mViewModel;
        LiveData<String> status = viewModel != null ? viewModel.statusText() : null;
        // Registering null releases the LiveData previously held in this slot, so once the view
        // model is removed its updates stop triggering rebinds.
        updateLiveDataRegistration(0, status);
        statusText.setText(status != null ? status.getValue() : null);

        LiveData<List<Account>> accounts = viewModel != null ? viewModel.accounts() : null;
        updateLiveDataRegistration(1, accounts);
        // Rows are removed and recreated on every pass, and none is reused. For example, with
        // three accounts, a status change alone still yields three new rows.
        accountList.removeAllViews();
        List<Account> list = accounts != null ? accounts.getValue() : null;
        if (list != null) {
            for (Account account : list) {
                TextView row = new TextView(accountList.getContext());
                // An account without an identity address shows an empty first line.
                String identity = account.getParams().getIdentityAddress() != null
                        ? account.getParams().getIdentityAddress().asStringUriOnly() : "";
                // viewModel cannot be null here, because list is non-null only when the accounts
                // LiveData came from it.
                row.setText(identity + "\n" + viewModel.stateLabel(account.getState()));
                // Converts 8dp to pixels; at a density of 2.0 that is 16px on each side.
                int padding = Math.round(8 * row.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                // Each row's listener captures its own account, so a tap opens the settings of
                // that account.
                row.setOnClickListener(view -> viewModel.openSettings(account));
                accountList.addView(row);
            }
        }

        // Listeners are reassigned on every pass, so an entry whose listener was set to null is
        // left with none.
        pickFileEntry.setOnClickListener(mOnPickFileClick);
        assistantEntry.setOnClickListener(mOnAssistantClick);
        accountSetupEntry.setOnClickListener(mOnAccountSetupClick);
        historyEntry.setOnClickListener(mOnHistoryClick);
        preferencesEntry.setOnClickListener(mOnPreferencesClick);
        contactsEntry.setOnClickListener(mOnContactsClick);
        quitEntry.setOnClickListener(mOnQuitClick);
        logoutEntry.setOnClickListener(mOnLogoutClick);
    }
}
