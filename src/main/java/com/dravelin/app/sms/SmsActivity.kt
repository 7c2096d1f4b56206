package com.dravelin.app.sms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The chat screen: hosts the chat room's input, ChatRoomFragment. */
class SmsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ChatRoomFragment()).commit()
        }
    }
}
