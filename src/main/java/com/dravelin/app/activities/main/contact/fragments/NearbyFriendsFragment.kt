/*
 * Shows nearby users for the current account. It takes a one-off device location, sends a rounded
 * position to InstallationManager.updateNearby, and lists the returned "users" array as rows that
 * can be picked or added as contacts. onTabOpened and refresh choose between the session view
 * model's cached list, a fresh lookup, or a location permission request. The saved
 * permissionPending flag blocks repeat requests until the permission callback clears it. loadUsers
 * keeps its coroutine in lookup so refresh never starts a second one. Every step writes to the
 * status and results views built in onCreateView, so each method expects the view to exist.
 */
package com.dravelin.app.activities.main.contact.fragments

import app.account.InstallationManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.dravelin.app.LinphoneApplication
import contacts.ContactsManager
import editor.ContactAddressEntry
import editor.ContactEditor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import com.dravelin.app.R as ResourceIds
import storage.PreferenceStore as PreferencesProvider
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.round

class NearbyFriendsFragment : Fragment() {

    /**
     * Scoped to the activity, so the cached list and account outlive this fragment's view.
     */
    private val session: SessionViewModel by activityViewModels()
    /**
     * Lookup coroutine; refresh refuses to start another while this is active.
     */
    private var lookup: Job? = null
    /**
     * True from launching the location request until its callback runs. It is saved in state so a
     * recreated fragment does not ask again while the dialog is still open.
     */
    private var permissionPending = false
    /**
     * Username (first) and display name (second) held while the contacts permission dialog is
     * open.
     */
    private var pendingContact: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in onSaveInstanceState.
        permissionPending = savedInstanceState?.getBoolean("location_permission_pending") == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTabOpened()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("location_permission_pending", permissionPending)
        super.onSaveInstanceState(outState)
    }

    fun onTabOpened() {
        // Public entry point that returns when there is no view or while a location permission
        // request is outstanding; that request's callback loads the list instead.
        if (view == null || permissionPending) return

        session.setAccount(accountIdentity())

        // Without fine location the cache is ignored and refresh goes on to request permission.
        if (!hasLocationPermission()) {
            refresh()
            return
        }

        val cached = session.cachedUsers()
        if (cached != null) showUsers(cached) else refresh()
    }

    fun refresh() {
        if (view == null) return
        // Guards against a second running lookup and a second permission dialog.
        if (lookup?.isActive == true || permissionPending) return

        if (hasLocationPermission()) loadUsers() else {
            // Set before launching so calls made while the dialog is open return early.
            permissionPending = true
            requestLocation.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Converts 20dp to pixels, e.g. density 2.0 gives 40px.
        val padding = (20 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
        }

        root.addView(TextView(context).apply { setText(ResourceIds.string.nearby_friends_intro) })

        // The switch exists only when a default account has an identity. Its preference is stored
        // per identity and defaults to on.
        accountIdentity()?.let { identity ->
            val preferences = PreferencesProvider.open(context, "nearby_friends")
            // loadUsers reads this same key format to decide whether to send the fix time.
            val key = "share_search_history:" + identity
            root.addView(SwitchCompat(context).apply {
                setText(ResourceIds.string.nearby_share_search_history)
                isChecked = preferences.getBoolean(key, true)
                setOnCheckedChangeListener { _, enabled ->
                    preferences.edit { putBoolean(key, enabled) }
                }
            })
        }

        val defaultStatus = TextView(context).apply { setText(ResourceIds.string.nearby_searching) }
        status = defaultStatus
        // The theme's colors are captured here so showStatus can restore them after a warning or
        // success color.
        defaultStatusColors = status.textColors
        root.addView(status)

        root.addView(tableRow(
            getString(ResourceIds.string.nearby_header_country),
            getString(ResourceIds.string.nearby_header_name),
            getString(ResourceIds.string.contact_number),
            header = true
        ))

        results = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The styled attributes must be recycled, hence the finally block.
            val divider = context.obtainStyledAttributes(intArrayOf(ResourceIds.attr.dividerColor))
            try {
                // mutate keeps the tint from reaching other users of the same drawable.
                dividerDrawable = requireNotNull(ContextCompat.getDrawable(context, ResourceIds.drawable.divider))
                    .mutate().apply { setTint(divider.getColor(0, Color.LTGRAY)) }
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            } finally {
                divider.recycle()
            }
        }

        val scrollView = ScrollView(context).apply {
            isVerticalScrollBarEnabled = true
            isScrollbarFadingEnabled = false
            addView(results)
        }

        // Height 0 with weight 1 lets the scroll view take the space left below the header row.
        root.addView(
            scrollView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        )

        return root
    }

    private val contactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val contact = pendingContact
            // The grant result is ignored because addContact checks both contacts permissions
            // again and reports a denial.
            pendingContact = null
            if (view != null && contact != null) addContact(contact.first, contact.second)
        }

    private val requestLocation =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Cleared before the view check, so a denial or a lost view never leaves refresh
            // blocked.
            permissionPending = false
            if (view == null) return@registerForActivityResult

            // Only a fine location grant counts; a coarse-only grant shows the denied message.
            if (!hasLocationPermission()) showStatus(ResourceIds.string.nearby_location_permission_denied) else loadUsers()
        }

    private fun loadUsers() {
        // The identity is captured before the lookup so the reply can be dropped if the default
        // account changes meanwhile.
        val identity = accountIdentity()
        session.setAccount(identity)
        showStatus(ResourceIds.string.nearby_searching)

        // Runs in the view lifecycle scope, so destroying the view cancels the lookup.
        lookup = viewLifecycleOwner.lifecycleScope.launch {
            try {
                val location = currentLocation()
                if (location == null) {
                    showStatus(ResourceIds.string.nearby_location_unavailable); return@launch
                }

                // The full-precision coordinates and fix time are written locally; only the
                // rounded values below go to updateNearby.
                PreferencesProvider.open(requireContext(), "nearby_friends").edit {
                    putString("latitude", location.latitude.toString())
                    putString("longitude", location.longitude.toString())
                    putLong("recorded_at", location.time)
                }

                // Coordinates are rounded to one decimal place before they are sent
                val scale = 10.0
                // Example: 48.8566 × 10 = 488.566, rounds to 489.0, divided by 10 gives 48.9.
                val latitude = round(location.latitude * scale) / scale
                val longitude = round(location.longitude * scale) / scale
                // Milliseconds to whole seconds, e.g. 1_700_000_123_456 becomes 1_700_000_123.
                val recordedAt = location.time / 1000
                // The fix time is sent only if the account is unchanged and that account's switch
                // is on; otherwise recordedAt is null.
                val sharesHistory = identity != null &&
                    identity == accountIdentity() &&
                    PreferencesProvider.open(requireContext(), "nearby_friends")
                        .getBoolean("share_search_history:" + identity, true)
                val reply = InstallationManager.updateNearby(
                    latitude,
                    longitude,
                    recordedAt = if (sharesHistory) recordedAt else null
                )

                // A reply for an account that is no longer the default is discarded. A missing
                // "users" array throws and falls to the generic failure message.
                if (identity == accountIdentity()) {
                    val users = reply.getJSONArray("users")
                    session.saveUsers(users)
                    showUsers(users)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends the coroutine instead of being shown as a failed
                // lookup by the catch-all below.
                throw e
            } catch (_: InstallationManager.MissingIdentityException) {
                showStatus(ResourceIds.string.nearby_identity_missing)
            } catch (_: InstallationManager.NullBodyException) {
                showStatus(ResourceIds.string.nearby_empty_response)
            } catch (_: Exception) {
                showStatus(ResourceIds.string.nearby_lookup_failed)
            }
        }
    }

    /**
     * Callers reach this only after hasLocationPermission succeeds, and the GPS provider is also
     * filtered by the fine permission.
     */
    @SuppressLint("MissingPermission")
    private suspend fun currentLocation(): Location? {
        val context = requireContext()
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        val enabled = manager.getProviders(true)
        // Providers are tried in the order GPS, fused, network, skipping disabled ones. Each gets
        // up to 8 seconds and the first non-null fix wins, so three providers can take up to 24
        // seconds.
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { it in enabled && (it != LocationManager.GPS_PROVIDER || hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) }
            .firstNotNullOfOrNull { provider ->
                withTimeoutOrNull(8_000) {
                    // Turns the callback API into a suspending call. A timeout cancels the
                    // coroutine, which cancels the signal and so the pending location request.
                    suspendCancellableCoroutine { continuation ->
                        val signal = CancellationSignal()
                        continuation.invokeOnCancellation { signal.cancel() }
                        LocationManagerCompat.getCurrentLocation(
                            manager,
                            provider,
                            signal,
                            ContextCompat.getMainExecutor(context)
                        ) { continuation.resume(it) }
                    }
                }
            }
    }

    /**
     * Coarse location alone is treated as not granted.
     */
    private fun hasLocationPermission() =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    private fun showUsers(users: JSONArray) {
        val context = requireContext()
        results.removeAllViews()
        // Clears any earlier message; if no rows are added, the no-users message is set below.
        status.text = ""

        for (index in 0 until users.length()) {
            val user = users.getJSONObject(index)
            val sipUsername = user.getString("username")

            // Entries whose username is not 1 to 32 ASCII digits are skipped.
            if (!Regex("[0-9]{1,32}").matches(sipUsername)) continue

            val name = user.optString("name")
            val country = user.optString("country_code")
            // Two-letter country codes become regional indicator symbols (a flag emoji)
            val flag = if (Regex("[A-Z]{2}").matches(country)) {
                // Example "FR": base is 0x1F1E6 − 65; 'F' (70) gives 0x1F1EB and 'R' (82) gives
                // 0x1F1F7, and the String constructor builds two code points from that array.
                val base = 0x1F1E6 - 'A'.code
                String(country.map { base + it.code }.toIntArray(), 0, 2)
            } else {
                "\uD83C\uDF10"
            }

            results.addView(tableRow(flag, name, sipUsername).apply {
                val clickableBackground = TypedValue()
                // The ripple background is applied only when the theme resolves the attribute.
                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, clickableBackground, true)) {
                    setBackgroundResource(clickableBackground.resourceId)
                }
                setOnClickListener {
                    setFragmentResult(RESULT, bundleOf(
                        "username" to sipUsername,
                        "name" to name
                    ))
                }
            })
        }

        // Also covers an empty array and a reply where every entry was skipped.
        if (results.childCount == 0) showStatus(ResourceIds.string.nearby_no_users)
    }

    private fun confirmAdd(sipUsername: String, name: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(ResourceIds.string.nearby_add_contact_confirm)
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                val permissions = arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                )
                // With both contacts permissions granted the contact is added at once; otherwise
                // it is stashed for the permission callback.
                if (permissions.all { hasPermission(it) }) {
                    addContact(sipUsername, name)
                } else {
                    pendingContact = sipUsername to name
                    contactsPermission.launch(permissions)
                }
            }
            .show()
    }

    private fun addContact(sipUsername: String, name: String) {
        // Checked again because the permission callback calls this whether or not access was
        // granted.
        if (!hasPermission(Manifest.permission.READ_CONTACTS) ||
            !hasPermission(Manifest.permission.WRITE_CONTACTS)) {
            showStatus(ResourceIds.string.contacts_permission_denied)
            return
        }

        // An existing contact with the SIP address built from this username stops the add.
        if (ContactsManager.findContactByAddress("sip:$sipUsername@voip.example", null) != null) {
            showStatus(ResourceIds.string.contact_already_exists)
            return
        }

        val contact = ContactEditor(null)
        // A blank name falls back to the username.
        contact.displayName.value = if (name.isBlank()) sipUsername else name
        contact.addresses.value = arrayListOf(ContactAddressEntry("", true, sipUsername))
        contact.commit()
        showStatus(ResourceIds.string.nearby_contact_added)
    }

    private fun showStatus(message: Int) {
        // Resets first so a warning or success color from an earlier message does not carry over.
        status.setTextColor(defaultStatusColors)

        if (message == ResourceIds.string.contact_already_exists) {
            status.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.color.status_warning))
        } else if (message == ResourceIds.string.nearby_contact_added) {
            val attributes = requireContext().obtainStyledAttributes(intArrayOf(ResourceIds.attr.statusSuccessColor))
            val accentColor = try {
                // The theme's success color attribute is used, falling back to the default status
                // color.
                attributes.getColor(0, defaultStatusColors.defaultColor)
            } finally {
                attributes.recycle()
            }
            status.setTextColor(accentColor)
        }

        status.setText(message)
    }

    /**
     * Builds a row of three weighted columns (0.5 : 1.6 : 1.5) plus a fixed 48×32dp Add cell. The
     * header uses the same layout, so the columns line up.
     */
    private fun tableRow(country: String, name: String, sipUsername: String, header: Boolean = false) =
        LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            val vertical = (12 * resources.displayMetrics.density).toInt()
            val horizontal = (4 * resources.displayMetrics.density).toInt()
            setPadding(0, vertical, 0, vertical)

            listOf(
                country to 0.5f,
                name.ifBlank { getString(ResourceIds.string.nearby_unnamed) } to 1.6f,
                sipUsername to 1.5f
            )
                .forEach { (text, weight) ->
                    addView(
                        TextView(requireContext()).apply {
                            this.text = text
                            setPadding(horizontal, 0, horizontal, 0)
                            if (header) {
                                setTypeface(typeface, Typeface.BOLD)
                                ViewCompat.setAccessibilityHeading(this, true)
                            }
                        },
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)
                    )
                }

            addView(
                TextView(requireContext()).apply {
                    gravity = Gravity.CENTER
                    // In the header the Add cell stays empty but keeps its width, keeping the
                    // columns aligned.
                    if (header) return@apply
                    setText(ResourceIds.string.contact_add)
                    contentDescription = getString(ResourceIds.string.nearby_add_contact_description, sipUsername)
                    setTextColor(ContextCompat.getColor(requireContext(), ResourceIds.color.add_contact_text))
                    setBackgroundResource(ResourceIds.drawable.add_contact_background)
                    setOnClickListener { confirmAdd(sipUsername, name) }
                },
                LinearLayout.LayoutParams(
                    (48 * resources.displayMetrics.density).toInt(),
                    (32 * resources.displayMetrics.density).toInt()
                )
            )
        }

    /**
     * Null when there is no default account. The value serves as the preference key suffix and to
     * detect account changes during a lookup.
     */
    private fun accountIdentity() =
        LinphoneApplication.coreContext.core.defaultAccount?.params?.identityAddress?.asStringUriOnly()

    companion object {
        const val RESULT = "nearby_friends_contact"
    }

    /**
     * Set in onCreateView; every status and results call before the view exists would throw.
     */
    private lateinit var status: TextView
    private lateinit var defaultStatusColors: ColorStateList
    private lateinit var results: LinearLayout
}
