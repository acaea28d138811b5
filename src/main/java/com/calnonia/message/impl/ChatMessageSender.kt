/*
 * Turns chat send events into local message records and keeps their status in step with the send
 * result. onEvent routes each event by kind (1 text, 2 image, 3 audio) and by stage. Stage 0
 * builds a pending Message and queues it on the presenter. Stages 1 and 2 find the queued record
 * and hand it to updateMessageStatus, which swaps in a copy with the new status. Every change ends
 * with publishState, so the screen's list is merged again. Texts are matched by creation time and
 * text, images and audio by their local path.
 */
package com.calnonia.message.impl

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.AudioContent
import com.calnonia.main.model.ImageContent
import com.calnonia.main.model.Message
import com.calnonia.main.model.MessageContent
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.main.model.TextContent
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.ContactMessageCallback
import com.calnonia.main.utils.ContactView
import com.vallelia.common.util.bean.RecordAudioInfo
import java.util.concurrent.TimeUnit

/** 待发送消息的发送状态回调处理。 */
abstract class ChatMessageSender(chat: ContactFullView) : ContactView by chat {

    /**
     * Keeps the constructor's chat typed as ContactMessageCallback;
     * SingleChatMessageSender.singleChat() casts it back to ContactFullView, and chatId is read
     * from it when messages are built.
     */
    val chat: ContactMessageCallback = chat

    // type: 1 文本, 2 图片, 3 语音
    override fun onEvent(type: Int, subType: Int, arguments: Array<Any?>) {
        // Types other than 1, 2 and 3 fall through the when and are ignored.
        when (type) {
            1 -> innerPreSendText(subType, arguments)
            2 -> innerPreSendImage(subType, arguments)
            3 -> innerPreSendAudio(subType, arguments)
        }
    }

    // subType: 0 缓存待发送, 1 发送失败, 2 发送成功
    private fun innerPreSendText(subType: Int, arguments: Array<Any?>) {
        // Only subtypes 0 and 2 have branches here, so a text event with subtype 1 changes
        // nothing; a text is marked failed only through subtype 2, when the response yields no
        // message id.
        when (subType) {
            0 -> preSendCacheText(arguments)
            2 -> afterSendSucceed(arguments)
        }
    }

    private fun preSendCacheText(arguments: Array<Any?>) {
        // Expects arguments[0] to be the creation time as a Long and arguments[1] the text; the
        // cast below throws if arguments[0] is not a Long, and an array shorter than two throws on
        // indexing.
        val content = arguments[1].toString()
        // Both casts throw ClassCastException unless this sender is a SingleChatMessageSender
        // whose chat is a SingleChatHost; with no contactModel the holder contact id falls back to
        // 0.
        val sender = this as SingleChatMessageSender
        val host = sender.singleChat() as SingleChatHost
        val holderContactId = host.contactModel?.holderContactId ?: 0L
        val chatId = sender.chat.chatId
        val sessionId = host.sessionId
        val textContent = TextContent(content)
        val messageContent = MessageContent(textContent = textContent)
        val user = LoginSessionStore.currentUser()
        // 1048576: 待发送状态
        val message = Message(
            0L, 1, holderContactId, chatId, user, sessionId, 1048576, messageContent,
            0, 0L, 0L, 0L, 0L, 0
        )
        // The caller's timestamp is stored so afterSendSucceed can find this record again by
        // create_time_ms plus text, e.g. an event with 1234L and "hi" only picks the pending text
        // created at 1234L whose text is "hi".
        message.create_time_ms = arguments[0] as Long
        val presenter = controller as SingleChatPresenter
        // addMessage only queues the record in pendingMessages; publishState is what merges it
        // into the state the screen reads.
        presenter.addMessage(message)
        presenter.publishState()
    }

    /**
     * Finds the first pending text message with the same creation time and text. Its status is set
     * through updateMessageStatus, to sent with a message id and to failed without one.
     */
    private fun afterSendSucceed(arguments: Array<Any?>) {
        val presenter = controller as SingleChatPresenter
        val pendingMessages = presenter.messageQueue.pendingMessages
        val messageList = pendingMessages.orEmpty()
        for (message in messageList) {
            if (message.msgType != 1) {//非文本信息 continue
                continue
            }

            val msgTime = message.create_time_ms
            val createTimeMs = arguments[0]
            // A non-Long arguments[0] never matches, so such an event updates nothing.
            if (createTimeMs !is Long || msgTime != createTimeMs) {
                //不是同一个消息sender, continue
                continue
            }

            // realContent() is compared with arguments[1] through equals, so the argument must be
            // an equal value, not merely the same characters in another type.
            val sentContent = message.content?.textContent?.realContent()
            if (sentContent != arguments[1]) {
                //send上去的文本不一样, continue
                continue
            }
            // A missing arguments[2], or one that is not a SendMessageResponse, gives a null id
            // and so takes the failed branch.
            val response = arguments[2] as? SendMessageResponse
            val msgId = response?.getMessageId()
            if (msgId != null) {
                message.msgId = msgId
                LogUtils.w("ChaMessageRead", "text succed = $msgId")
                // 1179648: 发送成功状态
                updateMessageStatus(1179648, message)
            } else {
                LogUtils.w("ChaMessageRead", "text error = PRE_SEND_ERROR_STATUS")
                // 1114112: 发送失败状态
                updateMessageStatus(1114112, message)
            }
            // Only the first matching pending text is updated; others with the same time and text
            // stay as they are.
            break
        }
    }

    private fun innerPreSendImage(subType: Int, arguments: Array<Any?>) {
        if (arguments.isEmpty()) {
            LogUtils.w("ChaMessageRead", "innerPreSendImage arguments isEmpty")
            return
        }
        when (subType) {
            0 -> preSendCacheImage(arguments)
            1 -> afterSendImageError(arguments)
            2 -> afterSendImageSucceed(arguments)
        }
    }

    private fun preSendCacheImage(arguments: Array<Any?>) {
        // arguments[0] may be null and then becomes an empty string; later image events find this
        // record by comparing their arguments[1] with its nativeUrl.
        if (arguments.size < 2) return
        contactModel
        val sender = this as SingleChatMessageSender
        val host = sender.singleChat() as SingleChatHost
        val holderContactId = host.contactModel?.holderContactId ?: 0L
        val chatId = sender.chat.chatId
        val sessionId = host.sessionId
        val pen = arguments[0]?.toString() ?: ""
        val src = arguments[1].toString()
        val imageContent = ImageContent(pen, 0, 0, src)
        val messageContent = MessageContent(imageContent = imageContent)
        val user = LoginSessionStore.currentUser()
        // The image record takes the current clock time, not a time from the event; later events
        // find it by path only.
        val message = Message(
            0L, 2, holderContactId, chatId, user, sessionId, 1048576, messageContent,
            0, 0L, 0L, 0L, System.currentTimeMillis(), 0
        )
        val presenter = controller as SingleChatPresenter
        presenter.addMessage(message)
        val presenter1 = controller as SingleChatPresenter
        presenter1.publishState()

    }

    private fun afterSendImageSucceed(arguments: Array<Any?>) {
        // Needs at least four arguments: [1] is the local path to match and [3] the send response.
        if (arguments.size < 4) return
        val resource = arguments[1]
        val presenter = controller as SingleChatPresenter
        val pendingMessages = presenter.messageQueue.pendingMessages
        val messageSucList = pendingMessages.orEmpty()
        var messageSuc: Message? = null
        for (message in messageSucList) {
            if (message.msgType != 2) {//非图片信息 continue
                continue
            }

            if (message.content?.imageContent?.nativeUrl != resource) {
                //不是同一个消息sender, continue
                continue
            }

            messageSuc = message
            break
        }

        // With no pending image on that path, the event is dropped and the state is not
        // republished.
        if (messageSuc == null) return
        val response = arguments[3] as? SendMessageResponse
        val msgId = response?.getMessageId()
        if (msgId != null) {
            messageSuc.msgId = msgId
            LogUtils.w("ChaMessageRead", "image succed = $msgId")
            updateMessageStatus(1179648, messageSuc)
        } else {
            updateMessageStatus(1114112, messageSuc)
            LogUtils.w("ChaMessageRead", "image error = PRE_SEND_ERROR_STATUS")
        }
    }

    private fun afterSendImageError(arguments: Array<Any?>) {
        // Needs at least three arguments; the record is marked failed only when arguments[2] is
        // null or empty, otherwise the event is ignored.
        if (arguments.size < 3) return

        val file = arguments[2]?.toString()
        if (!file.isNullOrEmpty()) return
        val resource = arguments[1]
        val presenter = controller as SingleChatPresenter
        val pendingMessages = presenter.messageQueue.pendingMessages
        val messageErrorList = pendingMessages.orEmpty()
        for (message in messageErrorList) {
            if (message.msgType != 2) {
                //非图片信息 continue
                continue
            }

            if (message.content?.imageContent?.nativeUrl != resource) {
                //不是同一个消息sender, continue
                continue
            }

            updateMessageStatus(1114112, message)

            break
        }
    }

    private fun innerPreSendAudio(subType: Int, arguments: Array<Any?>) {
        if (arguments.isEmpty()) {
            LogUtils.w("ChaMessageRead", "innerPreSendAudio arguments isEmpty")
            return
        }
        when (subType) {
            0 -> preSendCacheAudio(arguments)
            1 -> afterSendAudioError(arguments)
            2 -> afterSendAudioSucceed(arguments)
        }

    }

    private fun preSendCacheAudio(arguments: Array<Any?>) {
        // Returns quietly unless arguments[0] is a RecordAudioInfo.
        val info = arguments[0] as? RecordAudioInfo ?: return

        val sender = this as SingleChatMessageSender
        val host = sender.singleChat() as SingleChatHost
        val holderContactId = host.contactModel?.holderContactId ?: 0L
        val chatId = sender.chat.chatId
        val sessionId = host.sessionId
        val outputPath = info.outputPath
        // 录音时长为毫秒, 换算成秒
        var duration = info.duration
        // The unit is fixed to milliseconds, so only the division runs: a 4000 ms recording is
        // stored with duration 4.
        val unit = TimeUnit.MILLISECONDS
        when (unit) {
            TimeUnit.MINUTES -> duration *= 60
            TimeUnit.MILLISECONDS -> duration /= 1000
            else -> {}
        }
        val audioContent = AudioContent(outputPath, duration)
        val messageContent = MessageContent(audioContent = audioContent)
        val user = LoginSessionStore.currentUser()
        // Later audio events find this record by comparing audioContent.url with their
        // RecordAudioInfo's outputPath.
        val message = Message(
            0L, 3, holderContactId, chatId, user, sessionId, 1048576, messageContent,
            0, 0L, 0L, 0L, System.currentTimeMillis(), 0
        )
        val presenter = controller as SingleChatPresenter
        presenter.addMessage(message)
        presenter.publishState()
    }

    private fun afterSendAudioSucceed(arguments: Array<Any?>) {
        // Needs exactly three arguments: [0] the recording info whose outputPath identifies the
        // message and [2] the send response; a null id marks the message failed.
        if (arguments.size != 3) return

        val info = arguments[0] as? RecordAudioInfo ?: return
        val response = arguments[2] as? SendMessageResponse
        val msgId = response?.getMessageId()
        val presenter = controller as SingleChatPresenter
        val pendingMessages = presenter.messageQueue.pendingMessages
        val messageSucList = pendingMessages.orEmpty()
        for (message in messageSucList) {
            if (message.msgType != 3) {
                //非音频信息 continue
                continue
            }


            if (message.content?.audioContent?.url != info.outputPath) {
                //不是同一个消息sender, continue
                continue
            }

            if (msgId != null) {
                message.msgId = msgId
                LogUtils.w("ChaMessageRead", "audio succed = $msgId")
                updateMessageStatus(1179648, message)
            } else {
                LogUtils.w("ChaMessageRead", "audio error = PRE_SEND_ERROR_STATUS")
                updateMessageStatus(1114112, message)
            }

            break
        }
    }

    private fun afterSendAudioError(arguments: Array<Any?>) {
        if (arguments.size < 2) return
        val info = arguments[0] as? RecordAudioInfo ?: return
        // A non-empty arguments[1] makes the whole event a no-op; only a null or empty one marks
        // the first pending audio with the same path as failed.
        if (arguments[1]?.toString().isNullOrEmpty()) {
            val presenter = controller as SingleChatPresenter
            val pendingMessages = presenter.messageQueue.pendingMessages
            val messageErrorList = pendingMessages.orEmpty()
            for (message in messageErrorList) {
                if (message.msgType != 3) {
                    //非音频信息 continue
                    continue
                }


                if (message.content?.audioContent?.url != info.outputPath) {
                    //不是同一个消息sender, continue
                    continue
                }
                updateMessageStatus(1114112, message)
                break
            }
        }
    }

    /**
     * Works by remove-then-add: the old record leaves pendingMessages and a copy with the new
     * status is queued instead, so the list never holds both. If remove finds no equal record,
     * nothing is added, yet the state is still republished. The copy stays in pendingMessages, so
     * later searches still see it.
     */
    fun updateMessageStatus(status: Int, message: Message) {
        val presenter = controller as SingleChatPresenter
        val queue = presenter.messageQueue
        if (queue.pendingMessages.remove(message)) {
            presenter.addMessage(message.copy(status = status))//运用type参数去赋值对应
        }
        presenter.publishState()
    }

}
