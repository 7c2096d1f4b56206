package com.dravelin.app.activities.main

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.dravelin.app.R
import com.dravelin.app.activities.main.history.fragments.HistoryFragment
import com.dravelin.app.telecom.PhoneDialerActivity
import viewmodel.SharedMainViewModel

/** The main app's screen: the side menu beside the content, the call history at first. */
class MainActivity : AppCompatActivity() {
    private val sharedViewModel: SharedMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, HistoryFragment()).commit()
        }
        // A side menu entry that leaves the menu shows the content.
        sharedViewModel.navigationEvent().observe(this) { it.consume { findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers() } }
    }

    fun showMessage(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** Without telephony the device keeps no calls of its own: the dialer calls over SIP instead. */
    fun handleMissingTelephony() {
        val dialer: PhoneDialerActivity.Companion = PhoneDialerActivity.Companion
        startActivity(dialer.createIntent(this, null, false))
    }
}
