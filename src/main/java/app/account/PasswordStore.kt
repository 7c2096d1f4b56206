/*
 * The account passwords that a login has confirmed (HamsApi.claimTrialCredit), kept per SIP
 * identity and user name in the password_store preferences, so that HamsApi.postUpdate can sign in
 * again without asking for them.
 */
package app.account

import android.content.SharedPreferences
import com.dravelin.app.LinphoneApplication
import storage.PreferenceStore

object PasswordStore {
    private fun prefs(): SharedPreferences =
        PreferenceStore.open(LinphoneApplication.coreContext.context, "password_store")

    fun save(sipUri: String, username: String, password: String) {
        prefs().edit().putString("$sipUri|$username", password).apply()
    }

    /** Null when no password was saved for this identity and user name. */
    fun load(sipUri: String, username: String): String? = prefs().getString("$sipUri|$username", null)
}
