package app.chat

import org.linphone.core.ChatRoom

/** The chat room that a chat input writes to; null when there is none. */
class ChatRoomViewModel(val chatRoom: ChatRoom?)
