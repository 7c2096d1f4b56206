/*
 * Keeps protected settings hidden until the user passes a password prompt, and hides them again
 * whenever the screen pauses. Subclasses decide what showing or hiding means through
 * showProtectedSettings. promptForMasterPassword opens a password dialog and checks the entry with
 * HamsApi.unlock on the view lifecycle scope. On success it runs onUnlocked, which shows
 * the settings by default.
 */
package com.dravelin.app.activities.main.settings.fragments

import app.account.HamsApi
import android.app.AlertDialog
import android.os.Build
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dravelin.app.R.string as ResourceIds
import com.dravelin.app.R.style as ResourceStyles
import java.util.concurrent.CancellationException

abstract class LockedSettingsFragment<T : ViewDataBinding> : GenericSettingFragment<T>() {
    /**
     * Only the most recent prompt is tracked, so onPause can close it.
     */
    private var unlockDialog: AlertDialog? = null

    override fun onPause() {
        unlockDialog?.dismiss()
        unlockDialog = null
        // Runs on every pause, so the user must unlock again after resuming.
        showProtectedSettings(visible = false)
        super.onPause()
    }

    protected abstract fun showProtectedSettings(visible: Boolean)

    protected fun promptForMasterPassword(
        isCli: Boolean = false,
        onUnlocked: () -> Unit = { showProtectedSettings(visible = true) }
    ) {
        val dialogBuilder = AlertDialog.Builder(requireContext(), ResourceStyles.dialogTheme)
        val input = EditText(dialogBuilder.context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setSingleLine(true)
        // Turning off state saving and autofill keeps the typed password out of restored state and
        // autofill suggestions.
        input.isSaveEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        input.hint = if (isCli) "Display Name - CLi password" else "Master password"
        val dialog = dialogBuilder
            .setTitle(
                if (isCli) ResourceIds.settingsCliPasswordPromptTitle
                else ResourceIds.settingsMasterPasswordPromptTitle
            )
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton("Unlock", null)
            .show()
        unlockDialog = dialog

        // Clears the field on every kind of dismissal, including cancel and onPause.
        dialog.setOnDismissListener {
            input.text.clear()
        }

        // Handle the positive button manually so the dialog stays open until the password is checked.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val password = input.text.toString()
            // An empty entry is ignored and the dialog stays open.
            if (password.isEmpty()) return@setOnClickListener

            // Disabled while a check runs so it cannot start overlapping unlock attempts; the
            // finally block turns it back on.
            positiveButton.isEnabled = false

            val scope = viewLifecycleOwner.lifecycleScope
            scope.launch {
                try {
                    val success = HamsApi.unlock(password, isCli)

                    // A result that arrives after a pause or a dismissal is dropped, so onUnlocked
                    // never runs for a closed prompt.
                    if (isResumed && dialog.isShowing) {
                        if (success) {
                            onUnlocked.invoke()
                            dialog.dismiss()
                        } else {
                            input.error = if (isCli) "Incorrect CLi password." else "Incorrect master password."
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation still propagates instead of showing
                    // up as an error.
                    throw e
                } catch (e: Exception) {
                    if (dialog.isShowing) {
                        // Any other failure is shown on the field, with fixed text when the
                        // exception has no message.
                        input.error = e.localizedMessage ?: "Unlock unavailable."
                    }
                } finally {
                    positiveButton.isEnabled = true
                }
            }
        }
    }
}
