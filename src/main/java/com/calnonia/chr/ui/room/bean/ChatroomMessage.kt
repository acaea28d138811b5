/*
 * Holds one chat room message as mapped from JSON by Gson, with each key named in its
 * SerializedName annotation. spannableString is marked Transient, so Gson neither reads nor writes
 * it and it only carries locally built display text. The two methods turn the message's gift data
 * into ShowSendGiftInfo entries for the gift count popup: one entry for a single receiver, or one
 * entry per receiver in sendGiftEvent.
 */
package com.calnonia.chr.ui.room.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import com.calnonia.gift.ShowGiftCountPopupWindow
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

/**
 * is_combo and has_effect have no SerializedName, so Gson matches them by their field names as
 * written. Every parameter has a default, so a message without these keys keeps false and true.
 */
@Keep
data class ChatroomMessage(
    @Transient
    var spannableString: SpannableStringBuilder? = null,
    @SerializedName("cv")
    var cv: String? = null,
    @SerializedName("tp")
    var tp: String? = null,
    @SerializedName("msg_type")
    var msgType: Int = 0,
    @SerializedName("context")
    var text: String? = null,
    @SerializedName("i18n_text")
    var i18nText: Map<String, String>? = null,
    @SerializedName("room_id")
    var roomId: String? = null,
    @SerializedName("seat_id")
    var seatId: Int = 0,
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("nick")
    var nick: String? = null,
    @SerializedName("gender")
    var gender: Int = 0,
    @SerializedName("portrait")
    var portrait: String? = null,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("level_label")
    var levelLabel: String? = null,
    @SerializedName("notice")
    var notice: String? = null,
    @SerializedName("need_audit")
    var micNeedApply: Int = 0,
    @SerializedName("receiver_uid")
    var receiverList: List<Int>? = null,
    @SerializedName("title_plaque")
    val titlePlaque: List<UserDataAttr>? = null,
    @SerializedName("send_gift_event")
    var sendGiftEvent: SendGiftEvent? = null,
    @SerializedName("gift_receiver_uid")
    var giftReceiverUid: Int = 0,
    @SerializedName("gift_receiver_nick")
    var giftReceiverNick: String? = null,
    @SerializedName("gift_id")
    var giftId: Int = 0,
    @SerializedName("gift_num")
    var giftNum: Int = 0,
    @SerializedName("gift_pic")
    var giftPic: String? = null,
    var is_combo: Boolean = false,
    var has_effect: Boolean = true,
) {


    fun asShowSendGiftInfo(): ShowGiftCountPopupWindow.ShowSendGiftInfo {
        // Receiver uid is fixed at 0L here and only giftReceiverNick names the receiver. A null
        // sendGiftEvent makes id, resId and num fall back to 0 and pic to null.
        return ShowGiftCountPopupWindow.ShowSendGiftInfo(
            System.nanoTime(),
            sendGiftEvent?.id?.toLong() ?: 0L,
            sendGiftEvent?.resId?.toLong() ?: 0L,
            uid.toLong(),
            this.nick,
            portrait,
            sendGiftEvent?.pic,
            0L,
            giftReceiverNick,
            null, sendGiftEvent?.num ?: 0,
            0,
            0,
            0,
            null,
            0L,
            0,
            has_effect,
            is_combo
        )
    }

    // Returns an empty list when sendGiftEvent or its giftReceiverList is null.
    fun asShowSendGiftInfos(): List<ShowGiftCountPopupWindow.ShowSendGiftInfo> {
        val result = arrayListOf<ShowGiftCountPopupWindow.ShowSendGiftInfo>()
        sendGiftEvent?.giftReceiverList?.also {
            for (receiver in it) {
                // Each entry calls System.nanoTime() on its own and takes the receiver's uid and
                // nick. The sender, gift and flag fields are the same across all entries.
                result += ShowGiftCountPopupWindow.ShowSendGiftInfo(
                    System.nanoTime(),
                    sendGiftEvent?.id?.toLong() ?: 0L,
                    sendGiftEvent?.resId?.toLong() ?: 0L,
                    uid.toLong(),
                    this.nick,
                    portrait,
                    sendGiftEvent?.pic,
                    receiver.uid.toLong(),
                    receiver.nick,
                    null, sendGiftEvent?.num ?: 0,
                    0,
                    0,
                    0,
                    null,
                    0L,
                    0,
                    has_effect,
                    is_combo
                )
            }
        }
        // Entries come in the same order as giftReceiverList.
        return result
    }

}
