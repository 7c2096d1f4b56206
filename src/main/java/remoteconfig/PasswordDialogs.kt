/*
 * Builds a dialog with one text field from PasswordDialogParams. Every edit is copied into
 * params.typed, cancel calls onCancel, and the positive button gets its label and handler only
 * once the dialog shows.
 */
package remoteconfig

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.dialog.PasswordDialogParams

object PasswordDialogs {
    /** A dialog with one text field; its buttons are the params' cancel and positive button, as set when it shows. */
    fun create(context: Context, params: PasswordDialogParams): AlertDialog {
        val field = EditText(context)
        field.hint = params.hint
        // The password variation masks the typed characters.
        field.inputType = if (params.isPassword) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT
        }
        // The params always hold the current text, so onPositive can read it from there.
        field.doAfterTextChanged { params.typed = it?.toString().orEmpty() }
        val dialog = AlertDialog.Builder(context)
            .setTitle(params.title)
            .setIcon(params.icon)
            .setView(field)
            .setCancelable(params.isCancelable)
            .setNegativeButton(android.R.string.cancel) { _, _ -> params.onCancel() }
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // The button exists only after the dialog shows. Its own click listener replaces the
        // default one, so a click no longer dismisses the dialog by itself.
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button.text = params.positiveLabel
            button.setOnClickListener { params.onPositive(it) }
        }
        return dialog
    }
}
