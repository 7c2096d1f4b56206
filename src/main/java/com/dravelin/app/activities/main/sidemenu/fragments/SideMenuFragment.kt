/*
 * Drives the side menu screen. It binds an AccountsViewModel to the layout, wires each menu button
 * to navigation, dialogs or external activities, and runs two repeating refresh loops tied to the
 * view lifecycle. Clicks that leave the menu first post a ResultEvent on
 * sharedViewModel.navigationEvent. When the app settings report isConfigured, account setup and
 * account settings first go through a password check against the stored ha1. The diagnostics and
 * call-log rows keep their switches in step with DiagnosticsManager and CallLogSharing through a
 * permission launcher, a manager listener and DiagnosticsLifecycleObserver. A picture upload runs
 * through pickFile, then onActivityResult, then viewModel.uploadImage, with temporaryPicturePath
 * shared between the first two calls.
 */
package com.dravelin.app.activities.main.sidemenu.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.CallLogSharing
import app.account.DiagnosticsManager
import app.account.InstallationManager
import app.accounts.AccountsViewModel
import app.accounts.listeners.AccountSettingsListener
import app.databinding.SideMenuFragmentBinding
import app.dialog.PasswordDialogParams
import com.dravelin.app.R.drawable as DrawableIds
import com.dravelin.app.R.layout as LayoutIds
import com.dravelin.app.R.id as ResourceIds
import com.dravelin.app.R.string as StringIds
import com.dravelin.app.R.style as ThemeIds
import app.trial.TrialCreditWidget
import com.dravelin.app.LinphoneApplication
import com.dravelin.app.activities.ActivityNavigator
import com.dravelin.app.activities.GenericFragment
import com.dravelin.app.activities.assistant.AssistantActivity
import com.dravelin.app.activities.main.MainActivity
import com.dravelin.app.sms.SmsActivity
import com.dravelin.app.telecom.PhoneDialerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.linphone.core.Account
import org.linphone.core.Factory
import org.linphone.core.tools.Log
import remoteconfig.CameraCapabilities
import remoteconfig.DialogHelper
import remoteconfig.ImagePicker
import remoteconfig.PasswordDialogs
import app.linkify.Event as ResultEvent
import java.io.File
import java.text.DateFormat
import java.util.Date

class SideMenuFragment : GenericFragment<SideMenuFragmentBinding>() {
    override fun getLayoutId(): Int = LayoutIds.sideMenuLayout

    /**
     * Set by pickFile only when a camera is available, and read back in onActivityResult so a
     * camera result can be resolved from the file the capture intent was told to write. It keeps
     * its last value across later picks.
     */
    private var temporaryPicturePath: File? = null
    /**
     * True only between the consent dialog's accept button launching the permission request and
     * that request's callback. A grant therefore enables diagnostics only when the user has
     * already agreed.
     */
    private var diagnosticsPendingConsent: Boolean = false
    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment starts. The callback enables diagnostics only if consent was pending and the
     * permissions are now held. Any other outcome, including a grant with no pending consent,
     * shows the denied toast.
     */
    private val diagnosticsPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // With no context the callback returns early, without clearing the pending flag or
            // re-syncing the switch.
            val context = context ?: return@registerForActivityResult
            if (diagnosticsPendingConsent && DiagnosticsManager.hasPermission(context)) {
                DiagnosticsManager.setEnabled(context, true)
            } else {
                Toast.makeText(
                    context,
                    StringIds.diagnosticsPermissionDenied,
                    Toast.LENGTH_LONG
                ).show()
            }
            // Cleared after every handled result, so a later permission result does not enable
            // diagnostics without a new consent.
            diagnosticsPendingConsent = false
            // When the view is already gone the switch is not re-synced;
            // DiagnosticsLifecycleObserver re-syncs it on the next start.
            view?.let { refreshDiagnostics(it) }
        }

    private lateinit var viewModel: AccountsViewModel

    /**
     * Handles the chooser that pickFile starts with request code 0. The code is not checked, so
     * any OK result delivered here is treated as a picked image, and cancelled results are
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment. The upload
        // is skipped when resolvePickedImage returns no path.
        lifecycleScope.launch {
            val path = ImagePicker.resolvePickedImage(data, temporaryPicturePath)
            if (path != null) {
                viewModel.uploadImage(path)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions then observe LiveData against the view lifecycle, so they stop when
        // the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, so the same view model is returned after the view is recreated.
        viewModel = ViewModelProvider(this)[AccountsViewModel::class.java]
        binding.viewModel = viewModel

        // Registers the diagnostics lifecycle observer (which adds the listener on each start) and
        // syncs the switch once before the remaining wiring.
        setupDiagnostics(view)

        // Trial credit widget, refreshed every 30 seconds while the view is resumed.
        val trialContainer: FrameLayout = view.findViewById<FrameLayout>(ResourceIds.trialContainer)
        val trialWidget: TrialCreditWidget =
            TrialCreditWidget(this, trialContainer, true)
        // The widget is disposed on every stop of the view lifecycle, while the loop below calls
        // loadNews again on each resume.
        this.viewLifecycleOwner.lifecycle.addObserver(StatusLifecycleObserver(trialWidget))

        // repeatOnLifecycle cancels the block when the view drops below RESUMED and relaunches it
        // on the next resume. The endless loop therefore calls loadNews once per resume and then
        // every 30000 ms, only while the view is resumed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            this@SideMenuFragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                while (true) {
                    trialWidget.loadNews()
                    delay(30000L)
                }
            }
        }

        // Opens the credits page in a Custom Tab, falling back to a browser.
        val creditsButton: View = view.findViewById(ResourceIds.creditsButton)
        // The URL carries the default account's identity username, or an empty string when there
        // is no default account or any step in that chain is null.
        creditsButton.setOnClickListener {
            val core = LinphoneApplication.coreContext.core
            val appUsername = core.defaultAccount?.params?.identityAddress?.username.orEmpty()

            val creditsUrl: Uri = Uri.parse("https://credits.example/login/")
                .buildUpon()
                .appendQueryParameter("app_username", appUsername)
                .appendQueryParameter("next", "credits")
                .build()
            // Fallback order: a Custom Tab first, then a plain ACTION_VIEW intent, then a toast
            // when neither finds a handler.
            try {
                CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                    .launchUrl(this@SideMenuFragment.requireContext(), creditsUrl)
            } catch (e: ActivityNotFoundException) {
                try {
                    this@SideMenuFragment.startActivity(Intent(Intent.ACTION_VIEW, creditsUrl))
                } catch (openFailed: ActivityNotFoundException) {
                    Toast.makeText(
                        this@SideMenuFragment.requireContext(),
                        StringIds.browserNotFound,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        val smsButton: View = view.findViewById(ResourceIds.smsButton)
        smsButton.setOnClickListener {
            this@SideMenuFragment.startActivity(
                Intent(
                    this@SideMenuFragment.requireContext(),
                    SmsActivity::class.java
                )
            )
        }

        // Refreshes the accounts at once on each STARTED and then every 900000 ms, which is 15
        // minutes, while the view stays started.
        this.viewLifecycleOwner.lifecycleScope.launch {
            this@SideMenuFragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                while (true) {
                    viewModel.refreshAccounts()
                    delay(900000L)
                }
            }
        }

        // All three observers are bound to the view lifecycle. Account removal and default-account
        // changes reload the whole list, while state changes only refresh the status.
        sharedViewModel.accountRemoved().observe(
            viewLifecycleOwner,
            FunctionObserver {
                Log.i("[Side Menu] Account removed, update accounts list")
                viewModel.refreshAccounts()
            }
        )
        sharedViewModel.defaultAccountChanged().observe(
            viewLifecycleOwner,
            FunctionObserver {
                Log.i("[Side Menu] Default account changed, update accounts list")
                viewModel.refreshAccounts()
            }
        )
        sharedViewModel.accountStateChanged().observe(
            viewLifecycleOwner,
            FunctionObserver { viewModel.refreshStatus() }
        )
        // Settings open directly unless the app settings report isConfigured, in which case the
        // password dialog stands in front of them.
        viewModel.setOnAccountSettings(
            object : AccountSettingsListener {
            override fun onSettingsRequested(identity: String) {
                Log.i("[Side Menu] Navigating to settings for account with identity: $identity")
                sharedViewModel.navigationEvent().value = ResultEvent(true)
                if (LinphoneApplication.configStore().isConfigured) {
                    this@SideMenuFragment.showPasswordDialog(accountSettings = true, identity = identity)
                } else {
                    ActivityNavigator.openAccountSettings(this@SideMenuFragment, identity)
                }
            }
        })

        binding.setOnPickFileClick { pickFile() }

        // Unlike account setup and settings, the assistant opens without a password check.
        binding.setOnAssistantClick {
            sharedViewModel.navigationEvent().value = ResultEvent(true)
            startActivity(
                Intent(
                    context,
                    AssistantActivity::class.java
                )
            )
        }

        binding.setOnAccountSetupClick {
            sharedViewModel.navigationEvent().value = ResultEvent(true)
            if (LinphoneApplication.configStore().isConfigured) {
                this@SideMenuFragment.showPasswordDialog(accountSetup = true)
            } else {
                ActivityNavigator.openAccountSetup(this@SideMenuFragment)
            }
        }

        binding.setOnHistoryClick {
            sharedViewModel.navigationEvent().value = ResultEvent(true)
            ActivityNavigator.openHistory(this@SideMenuFragment)
        }

        binding.setOnPreferencesClick {
            sharedViewModel.navigationEvent().value = ResultEvent(true)
            ActivityNavigator.openPreferences(this@SideMenuFragment)
        }

        binding.setOnContactsClick {
            sharedViewModel.navigationEvent().value = ResultEvent(true)
            ActivityNavigator.openContacts(this@SideMenuFragment)
        }

        binding.accountInfoButton.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext(), ThemeIds.dialogTheme)
                .setTitle(StringIds.accountInfoTitle)
                .setMessage(accountDetails())
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Keep the open dialog's message in sync with the status text.
            val statusObserver: Observer<String> = Observer { dialog.setMessage(this@SideMenuFragment.accountDetails()) }
            viewModel.statusText().observe(viewLifecycleOwner, statusObserver)
            // Removing the observer on dismiss keeps repeated opens from stacking observers that
            // would each rewrite a dismissed dialog.
            dialog.setOnDismissListener { viewModel.statusText().removeObserver(statusObserver) }
        }

        binding.infoButton.setOnClickListener {
            AlertDialog.Builder(requireContext(), ThemeIds.dialogTheme)
                .setTitle(StringIds.infoDialogTitle)
                .setIcon(DrawableIds.infoIcon)
                .setMessage(StringIds.infoDialogMessage)
                .setPositiveButton(StringIds.infoDialogButton, null)
                .show()
        }

        // Quitting waits for InstallationManager.syncPresence to call back before it finishes the
        // task and stops the core. The activity is captured beforehand, so the callback never
        // calls requireActivity, which throws once the fragment is detached.
        binding.setOnQuitClick {
            val dialog = AlertDialog.Builder(requireContext(), ThemeIds.dialogTheme)
                .setTitle(StringIds.quitTitle)
                .setMessage(StringIds.quitMessage)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(
                    StringIds.quitTitle
                ) { _, _ ->
                    Log.i("[Side Menu] Quitting app")
                    val activity: Activity = requireActivity()
                    InstallationManager.syncPresence {
                        activity.finishAndRemoveTask()
                        Log.i("[Side Menu] Stopping Core Context")
                        LinphoneApplication.coreContext.notifications().clearNotifications()
                        LinphoneApplication.coreContext.stopCore()
                    }
                }
            DialogHelper.show(
                dialog
            )
        }

        // Confirming only calls viewModel.logout; this handler does nothing further.
        binding.setOnLogoutClick {
            val dialog = AlertDialog.Builder(requireContext(), ThemeIds.dialogTheme)
                .setTitle(StringIds.logoutTitle)
                .setMessage(StringIds.logoutMessage)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(
                    StringIds.logoutTitle
                ) { _, _ ->
                    Log.i("[Side Menu] Logout confirmed")
                    viewModel.logout()
                }
            DialogHelper.show(
                dialog
            )
        }

        viewModel.events().observe(
            viewLifecycleOwner,
            FunctionObserver {
                // The block runs through the event's consume call. The restart starts the dialer
                // and then finishes the hosting activity.
                it.consume {
                    // Restart the dialer in a fresh task.
                    val intent: Intent = PhoneDialerActivity.createIntent(this@SideMenuFragment.requireContext())
                    // CLEAR_TASK takes effect only together with NEW_TASK. Together they drop
                    // every activity in the task before the dialer starts.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this@SideMenuFragment.startActivity(intent)
                    this@SideMenuFragment.requireActivity().finish()
                }
            }
        )

        // This button starts PhoneDialerActivity on an empty keypad (forceDial), whereas the
        // assistant click handler above opens AssistantActivity.
        val assistantButton: View = binding.root.findViewById(ResourceIds.assistantButton)
        assistantButton.setOnClickListener {
            this@SideMenuFragment.startActivity(
                PhoneDialerActivity.createIntent(requireContext(), true)
            )
        }
    }

    /**
     * Builds a chooser whose main target is the gallery pick. When a camera exists, it also offers
     * a capture option that writes to a new temp file exposed through FileProvider. The result
     * comes back to onActivityResult.
     */
    private fun pickFile() {
        val intents: MutableList<android.os.Parcelable> = ArrayList()
        val galleryIntent: Intent = Intent(Intent.ACTION_PICK).setType("image/*")
        if (CameraCapabilities.get().isAvailable) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Named after the current epoch milliseconds, so each pick gets a fresh file name.
            val temporaryPictureName = System.currentTimeMillis().toString() + ".jpeg"
            val temporaryPicturePath = ImagePicker.createTempFile(temporaryPictureName)
            this.temporaryPicturePath = temporaryPicturePath

            // The capture app gets a content URI from FileProvider with read and write grants, not
            // the raw file path.
            val temporaryPictureUri =
                FileProvider.getUriForFile(requireContext(), requireContext().getString(StringIds.fileProviderAuthority), temporaryPicturePath)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, temporaryPictureUri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intents.add(takePictureIntent)
        }
        val chooserIntent: Intent = Intent.createChooser(galleryIntent, this.getString(StringIds.pickImageTitle))
        // EXTRA_INITIAL_INTENTS places the capture intent beside the gallery targets. The array is
        // empty when no camera is available.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        startActivityForResult(chooserIntent, 0)
    }

    /** Syncs the diagnostics panel rows (opt-in switch) with the manager state. */
    internal fun refreshDiagnostics(view: View) {
        // Reads the manager state afresh on each call, so the permission callback, the manager
        // listener and the lifecycle observer can all call it.
        val context = requireContext()

        view.findViewById<SwitchCompat>(ResourceIds.diagnosticsSwitch)
            .isChecked = DiagnosticsManager.isEnabled(context)
    }

    /** Wires the diagnostics opt-in: a toggle, a details expander and a listener. */
    private fun setupDiagnostics(view: View) {
        val diagnosticsSwitch: SwitchCompat = view.findViewById(ResourceIds.diagnosticsSwitch)
        val details: View = view.findViewById(ResourceIds.diagnosticsDetails)

        // The call-log sharing row is kept hidden.
        val callLogSwitch: SwitchCompat = view.findViewById(ResourceIds.callLogSwitch)
        callLogSwitch.visibility = View.GONE
        // The hidden switch still tracks the sync state, and DiagnosticsLifecycleObserver.onStart
        // re-syncs it.
        callLogSwitch.isChecked = CallLogSharing.isSyncAllowed(this@SideMenuFragment.requireContext())
        // Turning the switch off clears consent. Turning it on unchecks it first and sets consent
        // only when the call-log permission is held; it then shows isSyncAllowed rather than
        // assuming true.
        callLogSwitch.setOnClickListener {
            val ctx: Context = this@SideMenuFragment.requireContext()
            if (CallLogSharing.hasConsent(ctx)) {
                CallLogSharing.setConsent(ctx, false)
                callLogSwitch.isChecked = false
            } else {
                callLogSwitch.isChecked = false
                if (!CallLogSharing.hasCallLogPermission(ctx)) {
                    Toast.makeText(ctx, StringIds.callLogPermissionMissing, Toast.LENGTH_LONG).show()
                } else {
                    CallLogSharing.setConsent(ctx, true)
                    callLogSwitch.isChecked = CallLogSharing.isSyncAllowed(ctx)
                }
            }
        }

        val toggleRow: View = view.findViewById(ResourceIds.diagnosticsToggleRow)
        toggleRow.isFocusable = true
        // Each tap flips the details view between VISIBLE and GONE. isFocusable lets focus
        // navigation reach the row.
        toggleRow.setOnClickListener {
            details.setVisibility(if (details.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
        }

        // Disabling takes effect at once. Enabling goes through the consent dialog and then either
        // enables directly when the permissions are held, or sets diagnosticsPendingConsent and
        // launches the permission request.
        diagnosticsSwitch.setOnClickListener {
            val context: Context = this@SideMenuFragment.requireContext()
            if (DiagnosticsManager.isEnabled(context)) {
                DiagnosticsManager.setEnabled(context, false)
                refreshDiagnostics(view)
            } else {
                // Revert the toggle until the user actively confirms.
                diagnosticsSwitch.isChecked = false
                AlertDialog.Builder(this@SideMenuFragment.requireContext())
                    .setTitle(StringIds.diagnosticsConsentTitle)
                    .setMessage(StringIds.diagnosticsConsentMessage)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(
                        StringIds.diagnosticsConsentAccept
                    ) { _, _ ->
                        if (DiagnosticsManager.hasPermission(this@SideMenuFragment.requireContext())) {
                            DiagnosticsManager.setEnabled(this@SideMenuFragment.requireContext(), true)
                            refreshDiagnostics(view)
                        } else {
                            this@SideMenuFragment.diagnosticsPendingConsent = true
                            diagnosticsPermission.launch(DiagnosticsManager.requiredPermissions())
                        }
                    }
                    .show()
            }
        }

        // The refresh is posted to the UI thread and skipped when the activity or view is gone, so
        // the listener can be invoked from any thread.
        val listener: () -> Unit = {
            activity?.let { it.runOnUiThread { this@SideMenuFragment.view?.let { it2 -> refreshDiagnostics(it2) } } }
        }
        // Added in DiagnosticsLifecycleObserver.onStart and removed in its onStop.
        this.viewLifecycleOwner.lifecycle.addObserver(
            DiagnosticsLifecycleObserver(callLogSwitch, CallLogSharing, this, view, listener)
        )

        refreshDiagnostics(view)
    }

    /** Asks for the account password before opening account setup or account settings. */
    private fun showPasswordDialog(
        accountSetup: Boolean = false,
        accountSettings: Boolean = false,
        identity: String = ""
    ) {
        val params: PasswordDialogParams = PasswordDialogParams(this.getString(StringIds.passwordDialogTitle))
        params.setCancelable(true)
        params.setIcon(DrawableIds.passwordIcon)
        params.setPassword(true)
        params.setHint(this.getString(StringIds.passwordDialogHint))

        val dialog = PasswordDialogs.create(this.requireContext(), params)

        // Cancelling only dismisses the dialog; nothing opens.
        params.setOnCancel { dialog.dismiss() }

        // The typed password is checked by recomputing ha1 from it and comparing the result with
        // the stored ha1. A missing account, auth info or ha1 each show passwordCheckFailed
        // instead.
        params.setPositiveButton({ _ ->
            var account: Account? = LinphoneApplication.coreContext.core.defaultAccount
            if (account == null) {
                account = LinphoneApplication.coreContext.core.accountList.firstOrNull()
            }
            if (account == null) {
                Log.e("[Side Menu] No account found, can't check password input!")
                (this@SideMenuFragment.requireActivity() as MainActivity).showMessage(
                    StringIds.passwordCheckFailed
                )
            } else {
                val currentAuthInfo = account.findAuthInfo()
                if (currentAuthInfo == null) {
                    Log.e(
                        "[Side Menu] No auth info found for account [" + account.params.identityAddress?.asString() + "], can't check password input!"
                    )
                    (this@SideMenuFragment.requireActivity() as MainActivity).showMessage(
                        StringIds.passwordCheckFailed
                    )
                } else {
                    val currentHa1 = currentAuthInfo.ha1
                    if (currentHa1 == null) {
                        Log.e("[Side Menu] No ha1 found in auth info, can't check password input!")
                        (this@SideMenuFragment.requireActivity() as MainActivity).showMessage(
                            StringIds.passwordCheckFailed
                        )
                    } else {
                        // Missing fields get defaults: the algorithm becomes MD5, userid falls
                        // back to username and then to an empty string, and realm becomes empty.
                        var algorithm = currentAuthInfo.algorithm
                        if (algorithm == null) algorithm = "MD5"

                        var userId = currentAuthInfo.userid
                        if (userId == null) userId = currentAuthInfo.username
                        if (userId == null) userId = ""

                        var realm = currentAuthInfo.realm
                        if (realm == null) realm = ""

                        val newHa1 = Factory.instance().computeHa1ForAlgorithm(
                            userId,
                            params.password(),
                            realm,
                            algorithm
                        )
                        // Any mismatch shows wrongPassword. On a match, accountSetup takes
                        // precedence over accountSettings, and if neither flag is set nothing
                        // opens.
                        if (newHa1 != currentHa1) {
                            Log.e(
                                "[Side Menu] Computed hash [" + newHa1 +
                                    "] using userId [" + userId +
                                    "], realm [" + realm +
                                    "] and algorithm [" + algorithm +
                                    "] doesn't match expected hash!"
                            )
                            (this@SideMenuFragment.requireActivity() as MainActivity).showMessage(
                                StringIds.wrongPassword
                            )
                        } else {
                            if (accountSetup) {
                                ActivityNavigator.openAccountSetup(this@SideMenuFragment)
                            } else if (accountSettings) {
                                ActivityNavigator.openAccountSettings(
                                    this@SideMenuFragment,
                                    identity
                                )
                            }
                        }
                    }
                }
            }
            // The dialog closes after every outcome, so a wrong password needs a new dialog.
            dialog.dismiss()
        }, this.getString(StringIds.passwordDialogConfirm))
        dialog.show()
    }

    /**
     * Returns the status text, or the unknown-status string when it has no value. When a timestamp
     * exists, it adds a second line with lastUpdated, read as epoch milliseconds and formatted in
     * the default locale's date-time style.
     */
    private fun accountDetails(): String {
        val status = viewModel.statusText().value ?: this.getString(StringIds.accountStatusUnknown)
        val updated = viewModel.lastUpdated()
        if (updated == null) return status
        val stamp = DateFormat.getDateTimeInstance().format(Date(updated))
        return status + "\n" + this.getString(StringIds.accountLastUpdated, stamp)
    }
}
