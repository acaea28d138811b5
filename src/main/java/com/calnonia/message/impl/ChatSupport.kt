package com.calnonia.message.impl

import api.ChatApi
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.service.UploadResponse
import com.calnonia.main.model.User
import com.calnonia.main.utils.SimpleImageUpload
import com.calnonia.main.model.FetchMessagesResponse
import com.calnonia.main.model.Message
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.main.utils.ContactMessageCallback
import com.calnonia.main.utils.ContactView
import com.calnonia.main.utils.PlayerHolder
import com.calnonia.message.MessageActivityState
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.network.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import messages.defaultMessage

/** The private chat shown in MessageActivity, under the names its callers give it. */
typealias MessageActivityPresenter = SingleLifecycleChatImpl

typealias SingleChatHost = SingleLifecycleChatImpl

typealias MessageStateHolder = SingleLifecycleChatImpl

/** What a chat does as its screen goes: empty the conversation, and mark its messages read. */
interface ChatLifecycle {

    fun clearChatHistory()

    fun clearUnReadByContactIdInDestroy(contactId: Long)
}

/** The peer's user card that heads the conversation. */
internal fun Message.Companion.createPlaceholder(): Message = Message.defaultMessage()

/** The chat's voice player. */
internal fun createPlayMusicBusiness(chat: SingleLifecycleChatImpl): PlayerHolder = PlayerHolder(chat)

/** CoroutineState.currentState under its shrunk name. */
internal fun <State> CoroutineState<State>.g(): State = currentState()

/** CoroutineState.stateFlow under its shrunk name. */
internal val <State> CoroutineState<State>.a_2: MutableStateFlow<State> get() = stateFlow

/** The sender's own uid, the chat's contact id. */
internal val ContactMessageCallback.chatId: Long get() = (this as ContactView).contactId

/** ChatApi.sendMessage, as the sender calls it. */
internal suspend fun ChatApi.innerSendMessageResponse(request: SendMessageRequest): BaseResponse<SendMessageResponse> =
    RequestSendMessage(request)(this)

/** Tells the user why a send failed and reports the failure. */
internal suspend fun SingleChatSender.sendFailureHandler(response: BaseResponse<SendMessageResponse>, request: SendMessageRequest) =
    coroutineScope { SendErrorHandler(response, this@sendFailureHandler, request)(this) }

/** Puts the contact id that the server gave a new conversation into the chat's state. */
internal suspend fun newContactHandler(sender: SingleChatSender, response: BaseResponse<SendMessageResponse>) =
    coroutineScope { ContactStateUpdater(sender, response)(this) }

/** Reports a successful send. */
internal suspend fun SingleChatSender.saveSendResult(response: BaseResponse<SendMessageResponse>, request: SendMessageRequest) =
    coroutineScope { NotifySendResult(this@saveSendResult, response, request)(this) }

/**
 * Loads a page of the conversation (the newest with isFirst, else the one before the oldest
 * shown), merges it into the chat's messages with the paging it reports, and hands the page to
 * the screen.
 */
class SingleChatRefreshIsFirst(
    private val presenter: SingleChatPresenter,
    private val isFirst: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = (presenter.singleChat as SingleChatHost).state
        val versionId = if (isFirst) 0L else holder.g().nextVersionId
        val page: FetchMessagesResponse = presenter.messageDiffer.getMessageData(versionId, isFirst)
        holder.a_2.update {
            it.copy(
                messages = presenter.diffMessages(it.messages, ArrayList(page.list)),
                nextVersionId = if (page.list.isEmpty()) it.nextVersionId else page.nextVersionId,
                nextHasMore = page.hasMore
            )
        }
        presenter.onFetched?.invoke(page)
    }
}

/** The message's row type. */
internal val Message.messageType get() = asMessageType()

/** Uploads the picture at path; done gets its url, or null when the upload failed. */
internal fun SimpleImageUpload.uploadImage(path: String?, done: (String?) -> Unit) =
    uploadImage(path ?: "") { done((it as? UploadResponse)?.takeIf { response -> response.dmError == 0 }?.url) }

/** The logged-in user's uid, the chat's own side. */
internal fun LoginSessionStore.getUserId(): Long = getLoginUid().toLong()

/** The logged-in user, as a message's sender. */
internal fun LoginSessionStore.currentUser(): User? = getUserInfo()
