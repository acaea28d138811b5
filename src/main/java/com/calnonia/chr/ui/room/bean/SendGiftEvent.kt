/*
 * Gson model for a gift-sending event; serialized names map JSON keys such as gift_id, while
 * lucky_gift uses its own property name as key.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendGiftEvent(
    @SerializedName("gift_id")
    var id: Int = 0,

    @SerializedName("gift_pic")
    var pic: String? = null,

    @SerializedName("gift_num")
    var num: Int = 0,

    @SerializedName("res_id")
    var resId: Int = 0,

    val lucky_gift: LuckyReward? = null,

    @SerializedName("gift_receivers")
    val giftReceiverList:List<GiftReceiver>
)
