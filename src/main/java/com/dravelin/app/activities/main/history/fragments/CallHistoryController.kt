/*
 * Merges saved call history with the phone's call log into one list and shows a message explaining
 * why call-log rows are missing. The three observers set up in init all lead to updateView, which
 * filters, merges and submits rows to the adapter, then picks the message text. Row events go
 * through handleRow. Permission prompts are gated by an in-memory flag for the pending request and
 * a persisted preference, so the automatic prompt on resume fires at most once while that
 * preference is kept. Tapping the message chooses between asking again and opening the app's
 * settings page.
 */
package com.dravelin.app.activities.main.history.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import calllog.ui.CallLogGroupAdapter as CallListAdapter
import com.dravelin.app.activities.main.MainActivity
import app.databinding.MainPanelBinding
import app.history.MobileCallLog as CallRecord
import app.history.HistoryMerger as CallRecordMerger
import com.dravelin.app.R.string as ResourceIds
import app.dialer.PinShortcutSupport
import app.calllog.CallLogState
import app.calllog.CallLogViewModel
import app.calllog.CallViewModel

/** Coordinates mobile call-log permission, merging, empty state copy, call button, and shortcut. */
internal class CallHistoryController(
    private val fragment: Fragment,
    private val binding: MainPanelBinding,
    private val mainModel: CallViewModel,
    private val adapter: CallListAdapter,
    private val mobileModel: CallLogViewModel,
    private val requestPermission: () -> Unit,
    private val onListChanged: () -> Unit,
    onCall: (CallRecord) -> Unit,
) {
    private val context = fragment.requireContext()
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Set while a request is pending and cleared in onPermissionResult, so repeated calls before
     * the result arrives are ignored.
     */
    private var permissionAsked = false

    init {
        // React to adapter row events, history changes, call-log state, and clicks on the message text.
        adapter.rowClicks.observe(fragment.viewLifecycleOwner) { it.consume { row -> handleRow(row, onCall) } }
        mainModel.calls.observe(fragment.viewLifecycleOwner) { updateView() }
        mobileModel.currentState.observe(fragment.viewLifecycleOwner) { updateView() }
        binding.titleText.setOnClickListener { openSettings() }
    }

    fun startUpdates() = mobileModel.startObserving()

    /** Clears the pending request flag and reloads the call-log state. */
    fun onPermissionResult(@Suppress("UNUSED_PARAMETER") granted: Boolean) {
        permissionAsked = false
        mobileModel.startObserving()
    }

    fun stopUpdates() = mobileModel.stopObserving()

    /** Reloads call log data and prompts only if the permission is missing and was never requested. */
    fun onResume() {
        mobileModel.startObserving()
        // Prompts automatically only while the stored flag is unset; after the first request,
        // resume never prompts again and the user must tap the message.
        if (!mobileModel.hasCallLogPermission() && !preferences.getBoolean(PERMISSION_REQUESTED, false))
            requestCallLogPermission()
    }

    /** Remembers that the current launcher request was dispatched before asking Android. */
    private fun requestCallLogPermission() {
        if (permissionAsked || !mobileModel.hasTelephony()) return
        permissionAsked = true
        // Stored before the launcher runs, so a denied or dismissed prompt still counts as asked.
        preferences.edit().putBoolean(PERMISSION_REQUESTED, true).apply()
        requestPermission.invoke()
    }

    /** Rebuilds the visible list and explicit empty, disabled, error, or loading state. */
    private fun updateView() {
        val state = mobileModel.currentState.value ?: CallLogState()
        // Call-log rows are dropped unless the state is enabled and permission is held, so calls
        // loaded before a revocation are not shown.
        val mobile = if (state.permitted && mobileModel.hasCallLogPermission()) {
            state.calls
        } else {
            emptyList()
        }
        val rows = CallRecordMerger.merge(mainModel.calls.value.orEmpty(), mobile, mainModel.filter.value)
        onListChanged()
        // An empty list caused by an error does not count as empty; the error text in titleText is
        // shown instead. Nor does an unfinished load.
        mainModel.emptyState.value = rows.isEmpty() && !state.failed && !state.loading
        adapter.submitList(rows)
        val message = when {
            // The first matching case wins, so a log that is both disabled and errored shows only
            // the disabled text. Without telephony, the hint appears only if a pinned shortcut
            // exists; otherwise the message is null.
            !mobileModel.hasTelephony() ->
                ResourceIds.noTelephonyHint.takeIf { PinShortcutSupport.findShortcut(context) != null }
            !state.permitted -> ResourceIds.callLogDisabled
            state.failed -> ResourceIds.callLogError
            state.loading -> ResourceIds.actionLoading
            else -> null
        }
        // setText runs only for a non-null message, so a hidden view keeps its previous text.
        binding.titleText.visibility = if (message == null) View.GONE else View.VISIBLE
        message?.let { binding.titleText.setText(it) }
    }

    /** Passes a row with a number to onCall when permission is granted; otherwise refreshes the call-log state. */
    private fun handleRow(row: CallRecord, onCall: (CallRecord) -> Unit) {
        // A row without a number, or any row while permission is missing, triggers a refresh
        // instead of a call.
        if (!mobileModel.hasCallLogPermission() || row.number == null) mobileModel.refresh() else onCall(row)
    }

    /** Starts the system permission prompt or opens settings after the link is tapped. */
    private fun openSettings() {
        // Checked in order: no telephony goes to the activity, granted permission reloads, and a
        // first request or an allowed rationale prompts again. Otherwise the app settings page
        // opens, because the system dialog may no longer appear.
        if (!mobileModel.hasTelephony()) return (fragment.requireActivity() as MainActivity).handleMissingTelephony()
        if (mobileModel.hasCallLogPermission()) return mobileModel.startObserving()
        if (!preferences.getBoolean(PERMISSION_REQUESTED, false) ||
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG)
        ) {
            requestCallLogPermission()
            return
        }
        // The package URI opens this app's own details page.
        fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)))
    }

    private companion object {
        /**
         * Keys of the private preferences file; renaming either one resets the stored flag.
         */
        const val PREFERENCES = "mobile_call_history"
        const val PERMISSION_REQUESTED = "permission_requested"
    }
}
