/*
 * Keeps the side menu's diagnostics and call-log rows current across the view lifecycle. On each
 * start it re-reads the call-log sync state, asks DiagnosticsManager to refresh and re-syncs the
 * diagnostics switch through the fragment. On stop it removes the listener that the fragment
 * registered in setupDiagnostics.
 */
package com.dravelin.app.activities.main.sidemenu.fragments

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.account.CallLogSharing
import app.account.DiagnosticsManager

/** Re-syncs the diagnostics panel and tears down the live listener. */
internal class DiagnosticsLifecycleObserver(
    private val callLogSwitch: SwitchCompat,
    private val callLogSharing: CallLogSharing,
    private val fragment: SideMenuFragment,
    private val view: View,
    private val listener: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        callLogSwitch.isChecked = callLogSharing.isSyncAllowed(fragment.requireContext())
        DiagnosticsManager.refresh(fragment.requireContext())
        fragment.refreshDiagnostics(view)
    }

    /**
     * The listener is removed on every stop, while the fragment adds it only when the view is
     * created.
     */
    override fun onStop(owner: LifecycleOwner) {
        DiagnosticsManager.removeListener(listener)
    }
}
