package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * giftReceiverList has no default, so every instance must be built with its receivers.
 */
@Keep
data class SendGiftEvent(
    @JsonField("gift_id")
    var id: Int = 0,

    @JsonField("gift_pic")
    var pic: String? = null,

    @JsonField("gift_num")
    var num: Int = 0,

    @JsonField("res_id")
    var resId: Int = 0,

    val lucky_gift: LuckyReward? = null,

    @JsonField("gift_receivers")
    val giftReceiverList:List<GiftReceiver>
)
