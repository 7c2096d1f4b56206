package com.dravelin.app.core

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.linkify.Event
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import org.linphone.core.RegistrationState

/** Owns the SIP core for the whole app, and turns its failures into messages for the screens. */
class CoreContext(val context: Context) {
    val core: Core = Factory.instance().createCore(null, null, context)
    val messageEvents = MutableLiveData<Event<String>>()

    private val listener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState, message: String) {
            if (state == RegistrationState.Failed) messageEvents.value = Event(message)
        }
    }

    fun start() {
        core.addListener(listener)
        core.start()
    }

    fun startCall(address: String) {
        core.invite(address)
    }

    /** The user name of the default account's identity, or "". */
    fun localIdentity(): String = core.defaultAccount?.params?.identityAddress?.username.orEmpty()

    fun notifications(): Notifications = Notifications(context)

    /** Stops the core: its calls end and its accounts unregister. */
    fun stopCore() {
        core.removeListener(listener)
        core.stop()
    }
}

/** The notifications the app has posted. */
class Notifications(private val context: Context) {
    fun clearNotifications() = NotificationManagerCompat.from(context).cancelAll()
}
