package app.dialog

import android.view.View

/** What a password dialog shows, and what its buttons do; the dialog reads the buttons when tapped. */
class PasswordDialogParams(val title: String) {
    var isCancelable = true
        private set
    var icon = 0
        private set
    var isPassword = false
        private set
    var hint = ""
        private set
    var onCancel: () -> Unit = {}
        private set
    var onPositive: (View) -> Unit = {}
        private set
    var positiveLabel = ""
        private set

    /** The text typed so far. */
    internal var typed = ""

    fun setCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    /** Hides the typed text. */
    fun setPassword(password: Boolean) {
        isPassword = password
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun setPositiveButton(onClick: (View) -> Unit, label: String) {
        onPositive = onClick
        positiveLabel = label
    }

    fun password(): String = typed
}
