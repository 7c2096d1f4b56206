/*
 * Offers three ways to share a location in a chat: picking a file, sending a one-time position, or
 * starting live sharing for a chosen duration. showLocationOptions is the entry point; the chosen
 * option leads through ensureLocationPermission, which either shares at once or launches the
 * permission request and resumes in onPermissionResult. The pendingRequest field carries the
 * live-or-once choice across that request. The room is read again through roomSource at each step
 * and checked for read-only, so a change of conversation or permissions while a dialog is open
 * stops the share.
 */
package com.dravelin.app.activities.main.chat.location

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog as CompatAlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravelin.app.R
import kotlinx.coroutines.launch
import org.linphone.core.ChatRoom
import utils.Module
import utils.showDialog

class LocationShareController(
    private val fragment: Fragment,
    room: () -> ChatRoom?,
    pickFile: () -> Unit
) {
    /**
     * Kept as functions and called at each step, so the room used is always the current one rather
     * than the one present at construction.
     */
    private val roomSource = room
    private val pickFileAction = pickFile

    /**
     * Null means no permission request is outstanding; true or false records whether that request
     * was for live sharing or a one-time share.
     */
    private var pendingRequest: Boolean? = null

    /**
     * The Activity Result API requires registration before the fragment reaches CREATED, so this
     * controller has to be constructed while the fragment is initialising.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    private fun onOptionSelected(
        options: List<Int>,
        dialog: DialogInterface,
        which: Int
    ) {
        // which is the row index, and options lists the rows in adapter order, so the row is
        // matched by its string resource ID.
        val value = options[which]
        when {
            value == R.string.chat_conversation_add_map_send ->
                if (Module.canPickFile())
                    pickFileAction()
                else
                    CompatAlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.chat_conversation_add_map_android_emulator_title)
                        .setMessage(R.string.chat_conversation_add_map_android_emulator_content)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()

            value == R.string.chat_conversation_add_map_share_last_button ->
                ensureLocationPermission(false)

            value == R.string.chat_conversation_add_map_live_position ->
                ensureLocationPermission(true)
        }
    }


    /** Shares the location right away when permission is granted, otherwise asks
     *  for it and remembers whether live sharing was requested. */
    private fun ensureLocationPermission(live: Boolean) {
        // A missing or read-only room ends the action silently, before any permission prompt.
        val room = roomSource() ?: return
        if (room.isReadOnly) return
        val context = fragment.requireContext()
        if (ChatLocation.hasLocationPermission(context)) {
            shareLocation(live)
        } else {
            // Set before launching, because the result arrives later in a separate callback that
            // needs this choice.
            pendingRequest = live
            permissionLauncher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Results with no outstanding request are ignored, and the flag is cleared before use so a
        // later result cannot repeat the share.
        val live = pendingRequest ?: return
        pendingRequest = null
        // The fragment may have detached while the system prompt was showing, so context is read
        // nullably here instead of through requireContext.
        val context = fragment.context ?: return
        // The result map is not read; the permission state is queried again, and the share
        // continues only if hasLocationPermission now reports true.
        if (!ChatLocation.hasLocationPermission(context)) {
            showToast(R.string.chat_location_permission_denied)
            return
        }
        shareLocation(live)
    }

    private fun shareLocation(live: Boolean) {
        val context = fragment.context ?: return
        if (live) {
            val durations = arrayOf(
                fragment.getString(R.string.chat_location_live_duration_15_minutes),
                fragment.getString(R.string.chat_location_live_duration_1_hour),
                fragment.getString(R.string.chat_location_live_duration_8_hours)
            )
            // Item 0 is preselected, so checkedItemPosition holds a real row unless the list loses
            // its selection.
            CompatAlertDialog.Builder(context)
                .setTitle(R.string.chat_conversation_add_map_live_position)
                .setSingleChoiceItems(durations, 0, null)
                .setPositiveButton(R.string.chat_location_live_start) { dialog, _ ->
                    val selected = (dialog as CompatAlertDialog).listView.checkedItemPosition
                    startLiveSharing(context, selected)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // The live path does not check the room here; startLiveSharing checks it again when
            // the user confirms.
            return
        }

        val room = roomSource() ?: return
        if (room.isReadOnly) return

        // Tied to the view lifecycle, so the coroutine is cancelled when the fragment's view is
        // destroyed while the location is still being fetched.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val location = ChatLocation.requestLocation(context)
            if (location == null) {
                showToast(R.string.error)
                return@launch
            }
            // requestLocation suspends, so by now the user may have left the screen or switched
            // rooms, or the room may have become read-only; the dialog is then skipped without a
            // message.
            if (!fragment.isResumed || roomSource() != room || room.isReadOnly) {
                return@launch
            }
            CompatAlertDialog.Builder(context)
                .setTitle(R.string.chat_conversation_add_map_share_last_button)
                .setMessage(
                    fragment.getString(
                        R.string.chat_location_share_dialog_message,
                        location.latitude,
                        location.longitude
                    )
                )
                .setNeutralButton(R.string.chat_location_share_dialog_open) { _, _ ->
                    openMapIntent(location)
                }
                .setPositiveButton(R.string.chat_location_share_dialog_send_location) { _, _ ->
                    sendLocation(room, location)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun openMapIntent(location: ChatLocation) {
        try {
            // ActivityNotFoundException is thrown when no installed app can handle the maps
            // intent.
            fragment.startActivity(location.toMapsIntent())
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.error)
        }
    }
    private fun sendLocation(room: ChatRoom, location: ChatLocation) {
        // Checked again at the moment of sending, because the dialog can stay open while the room
        // changes.
        if (roomSource() != room || room.isReadOnly) return
        location.sendTo(room)
    }

    private fun startLiveSharing(
        context: android.content.Context,
        position: Int
    ) {
        val room = roomSource() ?: return
        if (room.isReadOnly) return
        try {
            // The selected row picks the entry at the same index in
            // ChatLiveLocationService.durations; coerceAtLeast maps an unchecked position of -1 to
            // the first entry.
            ChatLiveLocationService.start(context, room, ChatLiveLocationService.durations[position.coerceAtLeast(0)].toLong())
        } catch (e: IllegalStateException) {
            showToast(R.string.error)
        } catch (e: SecurityException) {
            showToast(R.string.chat_location_permission_denied)
        }
    }

    private fun showToast(messageRes: Int) {
        // No toast is shown once the fragment is detached.
        val context = fragment.context ?: return
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Public entry point; it shows nothing for a missing or read-only room.
     */
    fun showLocationOptions() {
        val room = roomSource() ?: return
        if (room.isReadOnly) return
        val options: List<Int> = listOf(
            R.string.chat_conversation_add_map_send,
            R.string.chat_conversation_add_map_share_last_button,
            R.string.chat_conversation_add_map_live_position
        )
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.control_row_dialog_style)
        // Matched to options by index, so both lists must keep the same order and length.
        val icons: List<Int> = listOf(
            R.drawable.chat_add_actions_fill_icons8,
            R.drawable.ic_chat_marker,
            R.drawable.ic_chat_live_position
        )
        // Built with the dialog builder's themed context so the rows follow the dialog style.
        val adapter = LocationOptionAdapter(
            icons, dialogBuilder.context, R.layout.simple_list_item_drawable,
            options.map { fragment.getString(it) }
        )

        dialogBuilder
            .setTitle(R.string.chat_conversation_add_map_dialog_title)
            .setAdapter(adapter) { dialog, which -> onOptionSelected(options, dialog, which) }
            .setNegativeButton(android.R.string.cancel, null)

        val dialog = dialogBuilder.showDialog()
        // Set after the dialog is shown, once its list view exists.
        dialog.listView.divider = ColorDrawable(0xFF334254.toInt())
        // Rounds one density-independent pixel to whole pixels: a density of 2.75 gives 3.25, so
        // the divider is 3 px high.
        dialog.listView.dividerHeight = (fragment.resources.displayMetrics.density + 0.5f).toInt()
    }
    /**
     * Places the icon at the start side of each row, using the same position as the label.
     */
    private class LocationOptionAdapter(
        private val icons: List<Int>,
        context: Context,
        resource: Int,
        items: List<String>
    ) : ArrayAdapter<String>(context, resource, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The cast requires the row layout's root view to be a TextView.
            val view = super.getView(position, convertView, parent) as TextView
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[position], 0, 0, 0)
            return view
        }
    }
}
