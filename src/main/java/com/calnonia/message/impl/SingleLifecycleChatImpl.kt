package com.calnonia.message.impl

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager as w0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import api.ChatApi
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.Contact
import com.calnonia.main.model.ContactRequest
import com.calnonia.main.model.Message
import com.calnonia.main.model.view.IContactModel
import com.calnonia.main.utils.ContactBaseView
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.EmojiCallback
import com.calnonia.main.utils.PlayerHolder
import com.calnonia.message.MessageActivity
import com.calnonia.message.MessageActivityState
import core.ActivityHost
import core.BaseViewModel
import com.vallelia.common.base.itf.IActivity
import com.vallelia.common.network.NetworkClient
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messages.defaultMessage
import state.FontResultCallback

class SingleLifecycleChatImpl(activity: MessageActivity) :
    LifecycleChatImpl(activity), ContactFullView, ChatLifecycle, ViewModelStoreOwner {

    /**
     * Shares the activity's store, so view models live as long as the activity's.
     */
    override val viewModelStore: ViewModelStore = activity.viewModelStore

    @get:JvmName("stateHolder") val state = FontResultCallback.create(MessageActivityState())

    /**
     * Created only on first access.
     */
    val playMusicBusiness = lazy {
        createPlayMusicBusiness(this@SingleLifecycleChatImpl)
    }

    override fun getPageSize(): Int {
        return  1
    }

    /**
     * The passed inflater is ignored; the host's inflater is always used.
     */
    fun inflateView(layoutInflater: LayoutInflater?): LayoutInflater? {
        return (host as IActivity).obtainLayoutInflater(null)
    }

    override fun clearChatHistory() {
        coroutineScope.launch {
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

    fun getState(): MessageActivityState {
        return state.g()
    }

    override fun getContactModel(): IContactModel? {
        return getState().contact
    }

    fun getFragmentManager(): w0_2? {
        return (host as IActivity).getHostFragmentManager()
    }

    fun getTipHost(): BaseViewModel? {
        return (host as IActivity).getBaseViewModel()
    }

    /**
     * 0 when the contact or its peer user is missing.
     */
    fun getPeerUid(): Long {
        return state.g().contact?.peerUser?.uid ?: 0L
    }

    fun finish() {
        (host as IActivity).finish()
    }

    override fun senderInitializer(user: ContactBaseView): ChatSenderBase = SingleChatSender(this)

    override fun readerInitializer(user: ContactBaseView): EmojiCallback = SingleChatPresenter(this)

    override val coroutineScope: CoroutineScope get() = (host as ActivityHost).coroutineScope

    override fun getHostFragmentManager(): w0_2 = (host as ActivityHost).getHostFragmentManager()

    override fun getViewModel(): BaseViewModel? = getTipHost()

    /** The peer's uid, as a property. */
    @get:JvmName("peerUidValue") val peerUid: Long get() = getPeerUid()

    /** A message's receiver: the peer. */
    val sessionId: Long get() = getPeerUid()

    /** The screen the chat is shown in. */
    val activityHost get() = host

    /** The player of the chat's voice messages. */
    val audioPlayer: PlayerHolder get() = playMusicBusiness.value

    /** The chat's messages with those still being sent, as the list shows them. */
    val dataAndUnsentMsgs: MutableStateFlow<MessageActivityState> get() = state.stateFlow

    /** The chat's state, as a flow. */
    val stateFlow: MutableStateFlow<MessageActivityState> get() = state.stateFlow

    /** The chat's current state. */
    val stateStore: Supplier<MessageActivityState> get() = Supplier { state.currentState() }

    /** Empties the conversation, here and on the server. */
    fun clearMessages() = clearChatHistory()
}
