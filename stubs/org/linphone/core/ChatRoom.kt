/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a one-to-one chat room, the
 * messages made in it and their contents. There is no SIP traffic: a sent message joins the room's
 * history and is delivered at once.
 */
package org.linphone.core

class ChatRoom internal constructor(val peerAddress: Address) {
    private val history = mutableListOf<ChatMessage>()

    /** Set once the conversation can no longer be written to. */
    var isReadOnly = false

    fun createMessageFromUtf8(message: String): ChatMessage =
        ChatMessage(this, Content().also { it.type = "text"; it.subtype = "plain"; it.utf8Text = message })

    fun createFileTransferMessage(initialContent: Content): ChatMessage = ChatMessage(this, initialContent)

    /** The last nbMessages sent messages, oldest first; 0 gives them all. */
    fun getHistory(nbMessages: Int): Array<ChatMessage> =
        (if (nbMessages == 0) history else history.takeLast(nbMessages)).toTypedArray()

    internal fun add(message: ChatMessage) {
        history += message
    }
}

class ChatMessage internal constructor(private val chatRoom: ChatRoom, content: Content) {
    enum class State { Idle, InProgress, Delivered }

    val contents: Array<Content> = arrayOf(content)

    var state = State.Idle
        private set

    fun send() {
        state = State.InProgress
        chatRoom.add(this)
        state = State.Delivered
    }
}

/** A message part: text (text/plain with its utf8Text) or a file (filePath). */
class Content internal constructor() {
    var type = ""
    var subtype = ""
    var utf8Text: String? = null
    var filePath: String? = null

    val isText: Boolean get() = type == "text" && subtype == "plain"
}
