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

    fun coreSettings(): Core = LinphoneApplication.coreContext.core
}
