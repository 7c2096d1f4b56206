/*
 * Looks up the pinned shortcut with id "hams_sim_dialer" through ShortcutManager, and reports it
 * as available only while no such pinned shortcut exists.
 */
package app.dialer

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build

/** The pinned dialer shortcut ("hams_sim_dialer"): offered until the launcher holds it. */
object PinShortcutSupport {
    fun isAvailable(context: Context): Boolean = findShortcut(context) == null

    fun findShortcut(context: Context): ShortcutInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Null when the ShortcutManager service is missing or no pinned shortcut has this id.
            context.getSystemService(ShortcutManager::class.java)?.pinnedShortcuts?.firstOrNull { it.id == "hams_sim_dialer" }
        } else {
            // Below API 26 no lookup runs, so isAvailable always returns true.
            null
        }
}
