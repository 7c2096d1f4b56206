package dialogs

/** A question with two answers; DialogFactory shows it and runs the chosen action. */
class ConfirmDialogModel(val message: String) {
    private var primaryAction: () -> Unit = {}
    private var secondaryAction: () -> Unit = {}

    var secondaryLabel: String = ""
        private set

    fun setPrimaryAction(action: () -> Unit) {
        primaryAction = action
    }

    fun setSecondaryAction(action: () -> Unit, label: String) {
        secondaryAction = action
        secondaryLabel = label
    }

    fun onPrimary() = primaryAction()

    fun onSecondary() = secondaryAction()
}
