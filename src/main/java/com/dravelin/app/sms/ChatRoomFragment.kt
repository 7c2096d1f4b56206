package com.dravelin.app.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ChatInputBinding
import app.chat.ChatInputViewModel
import app.chat.ChatRoomViewModel
import com.dravelin.app.LinphoneApplication.Companion.coreContext
import com.dravelin.app.R
import com.dravelin.app.activities.main.chat.location.LocationShareController
import org.linphone.core.ChatRoom
import viewmodels.SettingsEntry

/**
 * The input of a chat room: text goes out with the send button or Ctrl+Enter, content that the
 * keyboard inserts or a picked file goes out as a file, and the attach button shares a location.
 * No caller names a peer, so the room is the one with the default account's own address; with no
 * account there is no room and nothing is sent.
 */
class ChatRoomFragment : Fragment() {
    private val chatRoom: ChatRoom? by lazy {
        coreContext.core.defaultAccount?.params?.identityAddress?.let { coreContext.core.getChatRoom(it) }
    }
    private val editor by lazy { ChatInputViewModel(chatRoom) }
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { editor.sendContent(requireContext(), it) }
    }
    private val locationShare = LocationShareController(this, { chatRoom }, { pickFile.launch("*/*") })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ChatInputBinding = DataBindingUtil.inflate(inflater, R.layout.chat_input, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setInputState(ChatRoomViewModel(chatRoom))
        binding.setInputEditor(editor)
        binding.setSendClickListener { editor.sendMessage() }
        binding.setAttachClickListener { locationShare.showLocationOptions() }
        binding.inputField.setControlEnterListener { editor.sendMessage() }
        ViewModelProvider(requireActivity())[SettingsEntry::class.java].resultEvents.observe(viewLifecycleOwner) { event ->
            event.consume { editor.sendContent(requireContext(), it) }
        }
        return binding.root
    }
}
