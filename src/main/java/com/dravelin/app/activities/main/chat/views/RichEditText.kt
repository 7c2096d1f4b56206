/*
 * Extends an edit text with two input hooks: content inserted through the receive-content
 * mechanism, and a Ctrl+Enter shortcut from a hardware keyboard. A received URI is posted to the
 * activity-scoped SettingsEntry view model's resultEvents. Key events keep the ctrlPressed state,
 * and Enter released while it is set calls the registered ControlEnterListener.
 */
package com.dravelin.app.activities.main.chat.views

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import content.ReceiveContentListener
import listeners.ControlEnterListener
import org.linphone.core.tools.Log
import app.linkify.Event as ResultEvent
import viewmodels.SettingsEntry

class RichEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {
    /**
     * Updated only by the left Ctrl key's down and up events.
     */
    private var ctrlPressed = false
    /**
     * Null until setControlEnterListener is called, in which case Ctrl+Enter is consumed but has
     * no effect.
     */
    private var controlEnterListener: ControlEnterListener? = null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        ViewCompat.setOnReceiveContentListener(
            this,
            ReceiveContentListener.mimeTypes(),
            ReceiveContentListener { uri -> handleReceivedUri(uri) }
        )

        setOnKeyListener { view, keyCode, event ->
            handleKeyEvent(view, keyCode, event)
        }
    }

    private fun handleReceivedUri(uri: Uri) {
        Log.i("[Rich Edit Text] Received URI: $uri")
        (context as Activity).let {
            val model = ViewModelProvider(it as ViewModelStoreOwner)[SettingsEntry::class.java]
            // postValue hands the URI over to the main thread for the observers of resultEvents.
            model.resultEvents.postValue(ResultEvent(uri))
            Unit
        }
    }

    private fun handleKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_CTRL_LEFT -> {
                if (event.action == KeyEvent.ACTION_DOWN) ctrlPressed = true
                else if (event.action == KeyEvent.ACTION_UP) ctrlPressed = false
                // Returns false so the Ctrl key still reaches normal handling.
                false
            }
            keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_UP &&
                    ctrlPressed -> {
                // Only the up event of Enter is consumed.
                controlEnterListener?.onControlEnter()
                true
            }
            else -> false
        }
    }

    fun setControlEnterListener(listener: ControlEnterListener) {
        controlEnterListener = listener
    }
}
