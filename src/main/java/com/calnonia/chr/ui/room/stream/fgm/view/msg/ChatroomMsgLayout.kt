package com.calnonia.chr.ui.room.stream.fgm.view.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FgmChatroomBinding
import chatroom.listener.ChatroomListener
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.chr.ui.room.stream.fgm.view.msg.adapter.ChatroomChatMsgAdapter
import com.calnonia.chr.ui.room.stream.fgm.view.msg.helper.ChatroomChatMsgParser
import com.calnonia.chr.ui.room.stream.fgm.view.msg.helper.ChatroomChatMsgRecyclerHelper
import kotlinx.coroutines.launch

/**
 * The room's message panel: each added message is decorated by the parser and appended through
 * the helper, which batches bursts and keeps the list at its end.
 */
class ChatroomMsgLayout(
    val fragment: ChatroomFgm,
    roomBinding: FgmChatroomBinding,
    val viewModel: ChatroomViewModel,
    val args: ChatroomListItem
) : ChatroomListener {

    val binding = roomBinding.msgLayout
    val helper = ChatroomChatMsgRecyclerHelper<ChatroomMessage>(fragment.requireContext())
    private val parser = ChatroomChatMsgParser(helper)

    override fun onCreate() {
        helper.hostRef = SpannableDispatcher(this)
        helper.unreadHintView = binding.newMsgContainer
        helper.recyclerView = binding.recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.recyclerView.adapter = ChatroomChatMsgAdapter({ position ->
            // The last message shown clears the unread hint.
            if (position == helper.messages.size - 1) binding.newMsgContainer.visibility = android.view.View.GONE
        }, { _, _ -> }).apply {
            @Suppress("UNCHECKED_CAST")
            items = helper.messages as List<Any>
        }
    }

    override fun onMessageAdded(message: ChatroomMessage) {
        fragment.lifecycleScope.launch { parser.parseMessage(message) }
    }

    override fun onMessageSent(message: ChatroomMessage) = onMessageAdded(message)

    override fun onMessageFailed(message: ChatroomMessage) = Unit

    override fun onMessageRevoked(message: ChatroomMessage) = Unit

    override fun onMessageRead(message: ChatroomMessage) = Unit

    /** The seat-request entry, for the host and managers of a room that wants requests: asks the user's role with each detail. */
    override fun onRoomDetailLoaded(detail: ChatroomDetail) = MutableLiveData<ChatroomRoleResult>().let { role ->
        role.observe(fragment.viewLifecycleOwner) { it?.let { binding.micApplyView.updateMicApply(fragment, detail, it) } }
        viewModel.getRoleData(args.roomId, role)
    }

    override fun onPause() = Unit

    /** The page was released: its messages go, and a later show starts empty. */
    override fun onDestroy() {
        helper.messageHandler.removeCallbacksAndMessages(null)
        val count = helper.messages.size
        helper.messages.clear()
        helper.bufferedMessages.clear()
        binding.recyclerView.adapter?.notifyItemRangeRemoved(0, count)
    }
}
