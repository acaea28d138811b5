package com.calnonia.message.impl

import androidx.lifecycle.lifecycleScope
import api.ChatApi
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.Contact
import com.calnonia.main.model.ContactRequest
import com.calnonia.main.model.Message
import com.calnonia.main.utils.PlayerHolder
import com.calnonia.message.MessageActivityState
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import messages.defaultMessage
import music.MusicBusiness
import stateutils.updateState

class SingleLifecycleChatImpl : ChatLifecycle {

    val playMusicBusiness: MusicBusiness by lazy { PlayerHolder(this) }

    override fun clearChatHistory() {
        lifecycleScope.launch {
            val contact = state.g().contact
            NetworkClient.apiCall(ChatApi::class.java) {
                this.clearChat(
                    ContactRequest(
                        contact?.contactId ?: 0L,
                        contact?.peerUser?.uid ?: 0L
                    )
                )
            }.takeIf { it.dmError == 0 }
                ?.let {
                    state.updateState { oldState -> oldState.copy(oldState.contact, mutableListOf(Message.defaultMessage()), 0L, 0) }
                }
        }
    }

    class AsSingleChatLambda(private val contact: Contact) :
            (MessageActivityState) -> MessageActivityState {
        override fun invoke(oldState: MessageActivityState): MessageActivityState {
            return oldState.copy(contact = contact)
        }
    }

    /**
     * 清除该contact的未读消息，成功后刷新联系人
     * */
    override fun clearUnReadByContactIdInDestroy(contactId: Long) {
        GlobalScope.launch {
            val result = ContactManager.clearContactUnreadMessage(contactId)
            if (result) {
                ContactManager.refreshContact()
            }
        }
    }
}
