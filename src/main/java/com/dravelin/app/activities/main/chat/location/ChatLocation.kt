/*
 * Models a shared map position that is either a one-off event or an update in a live session, and
 * converts it to and from a pipe-separated chat message. requestLocation gets a fresh fix from the
 * first usable provider, and fromLocation stamps it with the current time. sendTo writes the
 * fields in the same order that fromChatMessage reads them back. Parsing returns null for any
 * malformed text or any text that breaks the session rules, so callers never get a partial value.
 */
package com.dravelin.app.activities.main.chat.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import com.dravelin.app.R.string as ResourceIds

/**
 * A null sessionId marks a one-off event. Such a value parses back only when expiresAt is 0 and
 * stopped is false.
 */
data class ChatLocation(
    val latitude: Double,
    val longitude: Double,
    val updatedAt: Long,
    val sessionId: String? = null,
    val expiresAt: Long = 0L,
    val stopped: Boolean = false,
    val initial: Boolean = false
) {
    fun toMapsUrl(): String {
        return "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
    }

    fun toMapsIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(toMapsUrl()))
    }

    fun sendTo(room: ChatRoom) {
        // The field order must match the indexes fromChatMessage reads. A null sessionId is
        // written as an empty field, which the parser turns back into null.
        room.createMessageFromUtf8(
            listOf(
                "HAMS-LOCATION-1",
                sessionId.orEmpty(),
                updatedAt,
                expiresAt,
                stopped,
                latitude,
                longitude,
                initial
            ).joinToString("|")
        ).send()
    }

    fun getStatusResId(): Int {
        return when {
            sessionId == null -> ResourceIds.chat_location_status_event
            // An expiresAt of 0 always lies in the past, so a session value with no expiry reads
            // as ended.
            stopped || expiresAt <= System.currentTimeMillis() -> ResourceIds.chat_location_status_ended
            else -> ResourceIds.chat_location_status_live
        }
    }

    companion object {
        /**
         * Only lowercase hex and dashes are allowed, and matches requires the whole id to be
         * exactly 36 characters, so uppercase ids are rejected.
         */
        private val uuidPattern = Regex("[0-9a-f-]{36}")
        suspend fun requestLocation(context: Context): ChatLocation? {
            if (!hasLocationPermission(context)) return null
            val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
            // With only coarse permission, the GPS provider is skipped below.
            val accessFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            val providers = locationManager.getProviders(true)
            // Providers are tried in this order, each for up to 5 seconds. The first non-null fix
            // wins, so a timeout or a null result falls through to the next provider.
            val location = listOf(
                LocationManager.FUSED_PROVIDER,
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER
            )
                .filter { it in providers && (accessFine || it != LocationManager.GPS_PROVIDER) }
                .firstNotNullOfOrNull { provider ->
                    withTimeoutOrNull(5_000) {
                        suspendCancellableCoroutine<Location?> { continuation ->
                            val signal = CancellationSignal()
                            // When the timeout cancels the coroutine, this also cancels the
                            // pending request, so its callback does not resume a finished
                            // continuation.
                            continuation.invokeOnCancellation { signal.cancel() }
                            try {
                                LocationManagerCompat.getCurrentLocation(
                                    locationManager,
                                    provider,
                                    signal,
                                    ContextCompat.getMainExecutor(context)
                                ) { continuation.resume(it) }
                            } catch (_: IllegalArgumentException) {
                                // A rejected provider resolves to null, so the next provider is
                                // tried instead of the whole request failing.
                                continuation.resume(null)
                            } catch (_: SecurityException) {
                                continuation.resume(null)
                            }
                        }
                    }
                }
                ?: return null
            return fromLocation(location)
        }

        fun fromLocation(location: Location): ChatLocation {
            // The timestamp is taken when the fix is wrapped, and no session fields are set, so
            // the result is an event.
            return ChatLocation(location.latitude, location.longitude, System.currentTimeMillis())
        }

        fun hasLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }

        // Format: HAMS-LOCATION-1|sessionId|updatedAt|expiresAt|stopped|latitude|longitude|initial
        fun fromChatMessage(message: ChatMessage?): ChatLocation? {
            val text = message?.contents?.firstOrNull()?.takeIf { it.isText }?.utf8Text ?: return null
            // Text over 200 characters is rejected before splitting.
            if (text.length > 200 || !text.startsWith("HAMS-LOCATION-1|")) return null
            val parts = text.split('|')
            if (parts.size != 8) return null
            val sessionId = parts[1].ifEmpty { null }
            // The timestamp must be positive. Zero or a negative value rejects the message.
            val updatedAt = parts[2].toLongOrNull()?.takeIf { it > 0 } ?: return null
            val expiresAt = parts[3].toLongOrNull() ?: return null
            val stopped = when (parts[4]) {
                "true" -> true
                "false" -> false
                else -> return null
            }
            val latitude = parts[5].toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: return null
            val longitude = parts[6].toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: return null
            if (sessionId != null) {
                if (!uuidPattern.matches(sessionId)) return null
                val duration = expiresAt - updatedAt
                // A session may last at most 8 hours, which is 28,800,000 ms. For example,
                // updatedAt 1000 with expiresAt 28,801,000 passes, but one millisecond more fails.
                // An expiry earlier than the update also fails.
                if (duration !in 0..8 * 60 * 60 * 1_000L) return null
            }
            // Events must carry no expiry and no stop flag.
            if (sessionId == null && (expiresAt != 0L || stopped)) return null
            val initial = when (parts[7]) {
                "true" -> true
                "false" -> false
                else -> return null
            }
            return ChatLocation(latitude, longitude, updatedAt, sessionId, expiresAt, stopped, initial)
        }
    }
}
