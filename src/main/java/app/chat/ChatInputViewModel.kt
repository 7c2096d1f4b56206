package app.chat

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dravelin.app.LinphoneApplication.Companion.coreContext
import java.io.File
import org.linphone.core.ChatRoom

/**
 * What a chat input sends to its room: the typed text, or the file behind a content URI. Nothing
 * is sent without a room or to a read-only one.
 */
class ChatInputViewModel(private val chatRoom: ChatRoom?) {
    val textToSend = MutableLiveData("")

    fun sendMessage() {
        val room = chatRoom?.takeUnless { it.isReadOnly } ?: return
        val text = textToSend.value.orEmpty().trim()
        if (text.isEmpty()) return
        room.createMessageFromUtf8(text).send()
        textToSend.value = ""
    }

    /** Copies the content into the app's cache, where the core reads the file it sends. */
    fun sendContent(context: Context, uri: Uri) {
        val room = chatRoom?.takeUnless { it.isReadOnly } ?: return
        val file = File(context.cacheDir, File(uri.path.orEmpty()).name.ifEmpty { "content" })
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val content = coreContext.core.createContent()
        content.type = mimeType.substringBefore('/')
        content.subtype = mimeType.substringAfter('/')
        content.filePath = file.absolutePath
        room.createFileTransferMessage(content).send()
    }
}
