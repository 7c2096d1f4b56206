package utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dravelin.app.R
import dialogs.ConfirmDialogModel

object DialogFactory {
    /**
     * The model's actions and secondary label may be set after this returns: the buttons read
     * them when the dialog is first shown.
     */
    fun createDialog(context: Context, model: ConfirmDialogModel): Dialog =
        object : AlertDialog(context) {
            override fun onCreate(savedInstanceState: Bundle?) {
                setMessage(model.message)
                setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirmDialogPrimaryLabel)) { _, _ -> model.onPrimary() }
                setButton(DialogInterface.BUTTON_NEGATIVE, model.secondaryLabel) { _, _ -> model.onSecondary() }
                super.onCreate(savedInstanceState)
            }
        }
}
