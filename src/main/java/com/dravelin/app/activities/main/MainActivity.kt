package com.dravelin.app.activities.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravelin.app.R
import com.dravelin.app.activities.main.history.fragments.HistoryFragment
import com.dravelin.app.telecom.PhoneDialerActivity

/** The main app's screen: the call history for now. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, HistoryFragment()).commit()
        }
    }

    /** Without telephony the device keeps no calls of its own: the dialer calls over SIP instead. */
    fun handleMissingTelephony() {
        val dialer: PhoneDialerActivity.Companion = PhoneDialerActivity.Companion
        startActivity(dialer.createIntent(this, null, false))
    }
}
