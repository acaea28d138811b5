package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 送礼活动信息实体
 */
@Keep
data class GiftActiveConfig(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("pic_url")
    val picUrl: String?,
    @SerializedName("jmp_type")
    val jmpType: Int?,
    @SerializedName("jmp_url")
    val jmpUrl: String?,
    @SerializedName("gift_ids")
    val giftIds: List<Int>?
)
