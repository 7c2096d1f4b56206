package com.dravelin.app.core

import android.content.Context
import com.dravelin.app.LinphoneApplication
import org.linphone.core.Core
import storage.PreferenceStore

/** The app's own settings ("config" preferences) and the core's. */
class ConfigStore(private val context: Context) {
    /** Whether the last signed-in user is the core's default identity. */
    fun setAccountMatch(match: Boolean) {
        PreferenceStore.open(context, "config").edit().putBoolean("account_match", match).apply()
    }

    /**
     * True once a login has matched the default identity: the account is the app's own, so its
     * settings and the account setup ask for its password first.
     */
    val isConfigured: Boolean get() = PreferenceStore.open(context, "config").getBoolean("account_match", false)

    fun coreSettings(): Core = LinphoneApplication.coreContext.core
}
