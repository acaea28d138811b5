/*
 * Message holds one chat message as it arrives from JSON and is passed between Android components
 * as a Parcelable. Where a value is missing from the constructor call, the status and read fields
 * start at their normal values and both create times take the current millisecond clock.
 * asMessageType sorts a message by its type code and by whether its sender is the given user.
 * asShowMessage turns that sort into a short line of preview text.
 */
package com.calnonia.main.model

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.utils.MessageType
import com.vallelia.common.app.AppContext

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor, SerializedName names set the JSON keys,
 * and Keep stops code shrinking from stripping or renaming the class.
 */
@Parcelize
@Keep
data class Message(
    @field:SerializedName("msg_id") var msgId: Long,
    @field:SerializedName("msg_type") val msgType: Int,
    @field:SerializedName("contact_id") val contactId: Long,
    @field:SerializedName("sender_uid") val senderUid: Long,
    @field:SerializedName("send_user") val sendUser: User?,
    @field:SerializedName("receiver_uid") val receiverUid: Long,
    @field:SerializedName("status") var status: Int = NORMAL_STATUS,
    @field:SerializedName("content") val content: MessageContent?,
    @field:SerializedName("read_status") var readStatus: Int = NORMAL_READ,
    @field:SerializedName("update_time") val updateTime: Long = 0,
    @field:SerializedName("update_time_ms") val update_time_ms: Long = 0,
    @field:SerializedName("create_time") val create_time: Long = System.currentTimeMillis(),
    @field:SerializedName("create_time_ms") var create_time_ms: Long = System.currentTimeMillis(),
    @field:SerializedName("is_sender") val isSender: Int = 1 // 0-接收 1-发送, 端上标识是否为发送方
) : Parcelable {

    /**
     * The status constants are compared with status, the type constants with msgType, and the read
     * constants with readStatus.
     */
    companion object {

        /**
         * Native 发送失败标记
         */
        const val ERROR_MARK_S1 = 1114117
        /**
         *  NATIVE 预发送消息默认标记
         */
        const val NATIVE_PRE_SEND_MARK_S = 1114112
        /**
         * 端上做的标记
         */
        const val REMOTE_DEFINED_MARK_S = 7

        /**
         * These codes are matched in asMessageType, and any code not listed there maps to
         * NotSupport.
         */
        const val TEXT_MSG_TYPE = 1
        const val IMAGE_MSG_TYPE = 2
        const val AUDIO_MSG_TYPE = 3
        const val GIFT_MSG_TYPE = 4
        const val TIP_MSG_TYPE = 5
        const val CARD_MSG_TYPE = 6
        const val SHARE_MSG_TYPE = 7
        /**
         * Peek messages get one type whoever sent them, so no sender check is made for them.
         */
        const val PEEK_USER_MSG_TYPE = 15728640

        /**
         * 消息被删除状态
         */
        const val DELETE_STATUS = 1

        const val PRE_SEND_STATUS = 1048576

        /**
         * 本地消息-发送失败
         */
        const val PRE_SEND_ERROR_STATUS = 1114112

        /**
         * 本地消息-发送成功
         */
        const val PRE_SEND_SUCCED_STATUS = 1179648

        /**
         * 消息被拦截
         */
        const val INTERCEPT_STATUS = 5

        /**
         * 消息正常
         */
        const val NORMAL_STATUS = 0

        /**
         * 消息被撤回
         */
        const val CALL_RETURN_STATUS = 2

        const val NORMAL_READ = 0
        const val HAD_READ = 1
    }

    /**
     * When no id is passed, the logged-in uid is read again on each call. The direction is set
     * only by comparing senderUid with myId, and isSender is not consulted. For example, with
     * msgType 2 and senderUid 42, a myId of 42 gives SendImageContent and a myId of 7 gives
     * ReceiveImageContent.
     */
    fun asMessageType(myId: Long = LoginSessionStore.getLoginUid().toLong()): MessageType = when (msgType) {
        PEEK_USER_MSG_TYPE -> MessageType.PeekUserContent
        TEXT_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendTextContent else MessageType.ReceiveTextContent
        }
        IMAGE_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendImageContent else MessageType.ReceiveImageContent
        }
        AUDIO_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendAudioContent else MessageType.ReceiveAudioContent
        }
        GIFT_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendGifContent else MessageType.ReceiveGifContent
        }
        TIP_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendTipContent else MessageType.ReceiveTipContent
        }
        CARD_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendCardContent else MessageType.ReceiveCardContent
        }
        SHARE_MSG_TYPE -> {
            if (senderUid == myId) MessageType.SendSharePartyContent else MessageType.ReceiveSharePartyContent
        }
        else -> {
            // An unlisted code such as 8 lands here.
            MessageType.NotSupport
        }
    }

    /**
     * JvmOverloads gives Java callers overloads for the defaulted parameters. The result is null
     * when the needed content part is missing, and an empty string for gift, tip, peek and
     * unsupported types.
     */
    @JvmOverloads
    fun asShowMessage(checkId: Long = LoginSessionStore.getLoginUid().toLong(), ctx: Context? = null): CharSequence? {
        return when (asMessageType(checkId)) {
            MessageType.SendTextContent,
            MessageType.ReceiveTextContent -> {
                // Returns null if either content or textContent is null.
                content?.textContent?.realContent()
            }
            // Image and audio previews are fixed string resources. If ctx is null,
            // AppContext.context is used instead, and the !! throws if that is also null.
            MessageType.SendImageContent,
            MessageType.ReceiveImageContent -> {
                (ctx ?: AppContext.context!!).getString(R.string.message_content_pic)
            }
            MessageType.SendAudioContent,
            MessageType.ReceiveAudioContent -> {
                (ctx ?: AppContext.context!!).getString(R.string.message_content_audio)
            }
            MessageType.SendCardContent,
            MessageType.ReceiveCardContent -> {
                // The title is preferred unless it is null or empty. For example, a title of ""
                // and a text of "Hi" give "Hi".
                content?.cardContent?.let {
                    if (it.title.isNullOrEmpty()) {
                        it.text
                    } else {
                        it.title
                    }
                }
            }
            MessageType.SendSharePartyContent,
            MessageType.ReceiveSharePartyContent -> {
                // Returns null when content or shareContent is missing.
                content?.shareContent?.title
            }
            else -> {
                ""
            }
        }
    }
}
