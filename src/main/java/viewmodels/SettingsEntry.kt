package viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.linkify.Event

/** Activity-scoped: carries the content URIs that a RichEditText receives to the screen that sends them. */
class SettingsEntry : ViewModel() {
    val resultEvents = MutableLiveData<Event<Uri>>()
}
