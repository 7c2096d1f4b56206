package com.dravelin.app.activities.main.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.accounts.AccountsViewModel
import app.databinding.AccountSettingsScreenBinding
import com.dravelin.app.LinphoneApplication
import com.dravelin.app.R
import com.dravelin.app.activities.main.MainActivity
import org.linphone.core.Account
import org.linphone.core.Factory

/**
 * The settings of the core's account with the identity of argument "identity": its SIP address,
 * its registration state, and its SIP server (proxy), which can be changed.
 */
class AccountSettingsFragment : GenericSettingFragment<AccountSettingsScreenBinding>() {
    private val accountsViewModel: AccountsViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.account_settings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val identity = requireArguments().getString("identity")
        val account = LinphoneApplication.coreContext.core.accountList
            .firstOrNull { it.params.identityAddress?.asStringUriOnly() == identity } ?: return
        binding.sipAddress.text = identity
        binding.serverAddress.setText(account.params.serverAddress?.asStringUriOnly())
        binding.registrationState.text = accountsViewModel.stateLabel(account.state)
        sharedViewModel.accountStateChanged().observe(viewLifecycleOwner) {
            binding.registrationState.text = accountsViewModel.stateLabel(account.state)
        }
        binding.saveServer.setOnClickListener { saveServer(account) }
    }

    /** The address becomes the account's proxy, in new params as AccountHelper gives them; the account registers again. */
    private fun saveServer(account: Account) {
        val address = Factory.instance().createAddress(binding.serverAddress.text.toString())
        if (address == null) {
            (requireActivity() as MainActivity).showMessage(R.string.accountSettingsBadServer)
            return
        }
        val params = account.params.clone()
        params.serverAddress = address
        account.params = params
    }
}
