/*
 * Runs a login screen for the assistant. It binds a form to an AccountLoginViewModel built from
 * the shared assistant's account creator, fills the form from two preference stores, and reacts to
 * events from the view model. onViewCreated creates the view model and must run before onResume
 * writes into it. After a successful login the fragment clears the signup store and saves or
 * removes the remembered credentials, depending on the checkbox. It then commits autofill, records
 * whether the remote user matches the local identity, and opens echo calibration, returns to the
 * caller, or opens the main screen.
 */
package com.dravelin.app.activities.assistant.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.dravelin.app.LinphoneApplication
import com.dravelin.app.activities.EchoCalibrationNavigator
import com.dravelin.app.activities.GenericFragment
import com.dravelin.app.activities.assistant.AssistantActivity
import com.dravelin.app.activities.main.MainActivity

import app.binding.CredentialsBinding

import dialogs.ConfirmDialogModel

import com.dravelin.app.R.layout as LayoutIds
import com.dravelin.app.R.string as ResourceIds
import com.dravelin.app.R.id as ViewIds

import storage.PreferenceStore

import utils.DialogFactory

import viewmodel.AccountLoginViewModel
import viewmodel.AccountLoginViewModelFactory
import viewmodel.SharedAssistantViewModel

class GenericAccountLoginFragment : GenericFragment<CredentialsBinding>() {
    override fun getLayoutId(): Int = LayoutIds.genericAccountLogin
    /**
     * Assigned in onViewCreated; onResume reads it, so it relies on the view being created first.
     */
    private lateinit var viewModel: AccountLoginViewModel
    private lateinit var sharedAssistantViewModel: SharedAssistantViewModel

    override fun onResume() {
        super.onResume()
        // Credentials stored under "signup_login" are prefilled and may trigger an automatic login
        val prefs = PreferenceStore.open(requireContext(), "signup_login")
        val username = prefs.getString("username", "") ?: ""
        val password = prefs.getString("password", "") ?: ""
        // Both values must be non-empty: a stored username with an empty password leaves the form
        // and checkbox unchanged.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            viewModel.username().value = username
            viewModel.password().value = password
            binding.rememberCheck.isChecked = true
            if (prefs.getBoolean("auto_login", false)) {
                // The flag is cleared before autoLogin, so a later resume with the same stored
                // credentials fills the form but does not log in again.
                prefs.edit().putBoolean("auto_login", false).apply()
                viewModel.autoLogin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData-bound fields in the layout would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)

        sharedAssistantViewModel =
            ViewModelProvider(requireActivity()).get(SharedAssistantViewModel::class.java)
        val accountCreator = sharedAssistantViewModel.accountCreator(true)

        val viewModelFactory = AccountLoginViewModelFactory(accountCreator)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AccountLoginViewModel::class.java)
        binding.setFormState(viewModel)

        val prefs = PreferenceStore.open(requireContext(), "remembered_login")
        val savedUsername = prefs.getString("username", "") ?: ""
        // Only an empty form is filled, so a view recreated over a surviving view model keeps the
        // username already held there.
        if (viewModel.username().value.isNullOrEmpty() && savedUsername.isNotEmpty()) {
            viewModel.username().value = savedUsername
            // A missing key reads as true, so the password is restored by default whenever a
            // username was saved.
            if (prefs.getBoolean("remember_username", true)) {
                viewModel.password().value = prefs.getString("password", "") ?: ""
            }
        }
        binding.rememberCheck.isChecked = prefs.getBoolean("remember_username", true)
        // Unchecking removes the saved username and password at once; checking only stores the
        // flag, and the credentials are written on the next successful login.
        binding.rememberCheck.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean("remember_username", isChecked)
                .also {
                    if (!isChecked) {
                        it.remove("username").remove("password")
                    }
                }.apply()
        }

        binding.cancelButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(ViewIds.navCancel)
        }

        binding.submitButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(ViewIds.navSubmit)
        }

        viewModel.loginFinishedEvent().observe(viewLifecycleOwner, Observer {
            it.consume { success ->
                if (success) {
                    // Clearing the signup store stops onResume from filling the form or logging in
                    // automatically with those values again.
                    PreferenceStore.open(requireContext(), "signup_login")
                        .edit()
                        .clear()
                        .apply()
                    if (binding.rememberCheck.isChecked) {
                        // The username is saved trimmed and the password exactly as typed; a null
                        // value is saved as an empty string.
                        prefs.edit()
                            .putString("username", viewModel.username().value?.trim().orEmpty())
                            .putString("password", viewModel.password().value.orEmpty())
                            .apply()
                    } else {
                        prefs.edit().remove("username").remove("password").apply()
                    }
                    // AutofillManager exists only from API 26. commit ends the autofill session as
                    // submitted, so the service may offer to save the credentials. cancel discards
                    // the session.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val autofillManager = requireActivity().getSystemService(AutofillManager::class.java)
                        autofillManager?.commit()
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val autofillManager = requireActivity().getSystemService(AutofillManager::class.java)
                    autofillManager?.cancel()
                }
                // A failed login stays on the login screen.
                if (!success) return@consume
                // This block runs after a successful login. The account match flag is true only
                // when the remote user string equals the local identity exactly.
                val remoteUser = viewModel.remoteUser().value.orEmpty()
                val localIdentity = LinphoneApplication.coreContext.localIdentity()
                // The comparison is exact, so strings that differ only in letter case or
                // whitespace record false.
                LinphoneApplication.configStore().setAccountMatch(remoteUser == localIdentity)
                val settings = LinphoneApplication.configStore().coreSettings()
                // Echo calibration takes precedence over RETURN_TO_PHONE, so a caller that asked
                // for a result does not get it on this path.
                if (settings.isEchoCancellerCalibrationRequired()) {
                    EchoCalibrationNavigator.navigateToEchoCalibration(this)
                } else if (requireActivity().intent.getBooleanExtra(AssistantActivity.RETURN_TO_PHONE, false)) {
                    // Started by the dialer, which opens the main screen itself on RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    // finish removes the assistant from the back stack, so pressing back on the
                    // main screen does not return to the login.
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    requireActivity().finish()
                }

            }
        })

        viewModel.confirmationDialogEvent().observe(viewLifecycleOwner, Observer {
            it.consume {
                // Autofill is cancelled before the confirmation dialog appears, so the pending
                // form data is not offered for saving.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val autofillManager = requireActivity().getSystemService(AutofillManager::class.java)
                    autofillManager?.cancel()
                }
                val dialogModel = ConfirmDialogModel(
                    getString(ResourceIds.confirmDialogMessage),
                )
                val dialog = DialogFactory.createDialog(
                    requireContext(),
                    dialogModel
                )

                // Each button reports the choice to the view model before dismissing. Dismissing
                // outside both buttons calls neither confirmReset nor cancelReset.
                dialogModel.setPrimaryAction {
                    viewModel.confirmReset()
                    dialog.dismiss()
                }

                dialogModel.setSecondaryAction({
                    viewModel.cancelReset()
                    dialog.dismiss()
                }, getString(ResourceIds.confirmDialogSecondaryLabel))

                dialog.show()
            }
        })

        viewModel.messageEvent().observe(viewLifecycleOwner, Observer {
            it.consume { message ->
                (requireActivity() as AssistantActivity).showMessage(message)
            }
        })

        viewModel.openWebsiteEvent().observe(viewLifecycleOwner, Observer {
            it.consume {
                // On a device with no app that can view the link, ActivityNotFoundException is
                // caught and shown as a message instead of ending the activity.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://website.example/"))
                    )
                } catch (e: ActivityNotFoundException) {
                    (requireActivity() as AssistantActivity).showMessage(
                        getString(ResourceIds.browserNotFound)
                    )
                }
            }
        })
    }
}
