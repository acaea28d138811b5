package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 送礼活动信息实体
 */
@Keep
data class GiftActiveConfig(
    @JsonField("id")
    val id: Int?,
    @JsonField("pic_url")
    val picUrl: String?,
    @JsonField("jmp_type")
    val jmpType: Int?,
    @JsonField("jmp_url")
    val jmpUrl: String?,
    @JsonField("gift_ids")
    val giftIds: List<Int>?
)
