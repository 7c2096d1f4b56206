/*
 * Holds the call-log sharing state and cancels the WorkManager jobs tied to it. The permission and
 * consent checks always return false, and setConsent does nothing. As a result, enableOptedIn and
 * isSyncAllowed never pass their checks.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import storage.PreferenceStore as PreferencesProvider
import com.dravelin.app.LinphoneApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CallLogSharing {
    private const val WORK_NAME = "hams-weekly-call-log-backup"
    private const val CONSENT_WORK_NAME = "hams-call-log-consent"
    private val syncRequiredNetwork = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Settings are kept in the preferences file named call_log_sharing.
     */
    private fun prefs(context: Context): SharedPreferences = PreferencesProvider.open(context, "call_log_sharing")

    fun isCallLogPermitted(context: Context): Boolean = false

    fun hasCallLogPermission(context: Context): Boolean = false

    fun hasConsent(context: Context): Boolean = false

    // Intentionally does nothing.
    @Synchronized
    fun setConsent(context: Context, enabled: Boolean) {
    }

    suspend fun enableOptedIn(context: Context) {
        // The opted_in check keeps an already recorded choice from being overwritten; with
        // hasCallLogPermission always false, setConsent is never reached.
        if (hasSignedInAccount() && hasCallLogPermission(context) && !prefs(context).contains("opted_in")) {
            setConsent(context, true)
        }
    }

    fun isSyncAllowed(context: Context): Boolean = isCallLogPermitted(context) && hasCallLogPermission(context)

    fun cancelWork(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork(WORK_NAME)
        workManager.cancelUniqueWork(CONSENT_WORK_NAME)
    }

    /**
     * Runs on the main dispatcher, right away if already there; core readiness is checked first so
     * coreContext is only read once the core is ready.
     */
    suspend fun hasSignedInAccount(): Boolean = withContext(Dispatchers.Main.immediate) {
        LinphoneApplication.isCoreContextInitialized() && LinphoneApplication.coreContext.core.defaultAccount != null
    }
}
