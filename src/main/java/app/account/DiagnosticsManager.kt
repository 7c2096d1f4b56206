package app.account

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.concurrent.CopyOnWriteArrayList
import storage.PreferenceStore

/**
 * The user's opt-in to diagnostics (kept in the diagnostics preferences). Diagnostics read the
 * phone's state, so they are on only while that permission is held; listeners hear of each change.
 */
object DiagnosticsManager {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    private fun optedIn(context: Context): Boolean =
        PreferenceStore.open(context, "diagnostics").getBoolean("enabled", false)

    fun requiredPermissions(): Array<String> = arrayOf(Manifest.permission.READ_PHONE_STATE)

    fun hasPermission(context: Context): Boolean = requiredPermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isEnabled(context: Context): Boolean = optedIn(context) && hasPermission(context)

    fun setEnabled(context: Context, enabled: Boolean) {
        PreferenceStore.open(context, "diagnostics").edit().putBoolean("enabled", enabled).apply()
        listeners.forEach { it() }
    }

    /** A permission revoked since the opt-in ends it. */
    fun refresh(context: Context) {
        if (optedIn(context) && !hasPermission(context)) setEnabled(context, false)
    }

    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    fun removeListener(listener: () -> Unit) {
        listeners -= listener
    }
}
