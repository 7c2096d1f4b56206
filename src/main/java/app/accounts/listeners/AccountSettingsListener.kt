package app.accounts.listeners

/** Told when the settings of the account with this identity are asked for. */
interface AccountSettingsListener {
    fun onSettingsRequested(identity: String)
}
