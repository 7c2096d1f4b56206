package com.dravelin.app.activities.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dravelin.app.R

/** Sign-in, sign-up and recovery: the fragments of its navigation graph, sign-in first. */
class AssistantActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.assistant_activity)
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /** Set by the dialer, which waits for RESULT_OK after a login instead of the main screen. */
        const val RETURN_TO_PHONE = "com.dravelin.app.RETURN_TO_PHONE"

        fun createIntent(context: Context): Intent = Intent(context, AssistantActivity::class.java)
    }
}
