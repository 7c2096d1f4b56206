/*
 * Keeps the side menu's diagnostics and call-log rows current across the view lifecycle. On each
 * start it re-reads the call-log sync state, asks DiagnosticsManager to refresh and re-syncs the
 * diagnostics switch through the fragment, and adds the listener that the fragment made in
 * setupDiagnostics. On stop it removes that listener.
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
        DiagnosticsManager.addListener(listener)
        callLogSwitch.isChecked = callLogSharing.isSyncAllowed(fragment.requireContext())
        DiagnosticsManager.refresh(fragment.requireContext())
        fragment.refreshDiagnostics(view)
    }

    /** The listener is removed on every stop and added again on the next start. */
    override fun onStop(owner: LifecycleOwner) {
        DiagnosticsManager.removeListener(listener)
    }
}
