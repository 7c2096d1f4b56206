package content

import android.net.Uri
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener

/**
 * Hands the URI of each item that a keyboard inserts (an image, a GIF) to onUri; items without a
 * URI go on to the view's own handling.
 */
class ReceiveContentListener(private val onUri: (Uri) -> Unit) : OnReceiveContentListener {
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        val split = payload.partition { it.uri != null }
        split.first?.clip?.let { clip -> for (i in 0 until clip.itemCount) onUri(clip.getItemAt(i).uri) }
        return split.second
    }

    companion object {
        /** The MIME types a keyboard may insert into the field. */
        fun mimeTypes(): Array<String> = arrayOf("image/*")
    }
}
