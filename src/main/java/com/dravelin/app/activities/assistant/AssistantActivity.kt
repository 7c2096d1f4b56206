package com.dravelin.app.activities.assistant

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Sign-in, sign-up and recovery; its screens come with the assistant. */
class AssistantActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AssistantActivity::class.java)
    }
}
