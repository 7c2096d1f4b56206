/*
 * Shares the device's position live in a chat room for a chosen time. A foreground service: each
 * location update goes to the room as a session message (the first marked initial), and when the
 * time is up a last message marks the session stopped. A new start ends the running session first.
 */
package com.dravelin.app.activities.main.chat.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dravelin.app.LinphoneApplication.Companion.coreContext
import com.dravelin.app.R
import java.util.UUID
import org.linphone.core.ChatRoom
import org.linphone.core.Factory

/**
 * At most one Session is held in session. Session.end clears it, so both the expiry path and
 * onDestroy release the listener and the timer.
 */
class ChatLiveLocationService : Service() {
    /**
     * Runs the expiry timer on the main looper, the same looper that location updates are
     * delivered on.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var session: Session? = null
    private val locationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /**
     * Serves both as the location listener and as the expiry Runnable. That way
     * removeUpdates(this) and removeCallbacks(this) undo exactly what onStartCommand registered.
     */
    private inner class Session(val room: ChatRoom, val expiresAt: Long) : LocationListener, Runnable {
        val id = UUID.randomUUID().toString()
        var last: Location? = null

        override fun onLocationChanged(location: Location) {
            // initial is true only for the session's first update, while last is still null.
            ChatLocation.fromLocation(location)
                .copy(sessionId = id, expiresAt = expiresAt, initial = last == null)
                .sendTo(room)
            last = location
        }

        /** Time is up. */
        override fun run() {
            // stop clears session before stopSelf, so onDestroy finds nothing left to end.
            stop()
            stopSelf()
        }

        /** The last position goes out marked stopped, expiring now. */
        fun stop() {
            // If no position arrived before the end, no stopped message goes out and the session
            // just ends.
            last?.let { location ->
                ChatLocation.fromLocation(location)
                    .let { it.copy(sessionId = id, expiresAt = it.updatedAt, stopped = true) }
                    .sendTo(room)
            }
            end()
        }

        fun end() {
            locationManager.removeUpdates(this)
            handler.removeCallbacks(this)
            session = null
        }
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Comes before any check, so the foreground promise of startForegroundService is kept even
        // on the early-stop path below.
        startForeground(NOTIFICATION_ID, notification())
        session?.stop()
        val peer = intent?.getStringExtra(EXTRA_PEER)?.let { Factory.instance().createAddress(it) }
        val providers = locationManager.getProviders(true)
        // Takes the first enabled provider in this order. With fused, GPS and network all on,
        // fused wins; with only network on, network is used.
        val provider = listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { it in providers }
        // A missing peer extra or no enabled provider ends the service without a session, after
        // any previous session was already stopped above.
        if (peer == null || provider == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A missing extra reads as 0, so the expiry runs almost at once. A start at time t with
        // 3_600_000 expires at t + 3_600_000.
        val duration = intent.getLongExtra(EXTRA_DURATION, 0L)
        // expiresAt is absolute wall-clock time sent with each message. The handler timer counts
        // the same duration, so both mark the same end.
        val started = Session(coreContext.core.getChatRoom(peer), System.currentTimeMillis() + duration)
        session = started
        // Asks for updates about every 60 s, with no minimum distance, delivered on the main
        // looper.
        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, started, Looper.getMainLooper())
        handler.postDelayed(started, duration)
        // Not sticky, so a share is not resumed after the process is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Calls end rather than stop, so a destroyed service removes the listener and the timer
        // without sending a stopped message.
        session?.end()
        super.onDestroy()
    }

    private fun notification(): android.app.Notification {
        // Channels exist only from Android O on; creating one again with the same id keeps a
        // single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.chat_location_live_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_chat_live_position)
            .setContentTitle(getString(R.string.chat_location_live_notification))
            .setOngoing(true)
            .build()
    }

    companion object {
        /** The offered share times in ms, in the order of the choice: 15 min, 1 h, 8 h. */
        val durations = intArrayOf(15 * 60_000, 60 * 60_000, 8 * 60 * 60_000)

        private const val EXTRA_PEER = "peer"
        private const val EXTRA_DURATION = "duration"
        private const val CHANNEL_ID = "chat_live_location"
        private const val NOTIFICATION_ID = 7
        private const val UPDATE_INTERVAL_MS = 60_000L

        /** Shares the position in room for duration ms. */
        fun start(context: Context, room: ChatRoom, duration: Long) {
            val intent = Intent(context, ChatLiveLocationService::class.java)
                .putExtra(EXTRA_PEER, room.peerAddress.asStringUriOnly())
                .putExtra(EXTRA_DURATION, duration)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
