package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 送礼活动配置接口返回值实体
 */
@Keep
data class GiftActiveConfigRespBean(
    @SerializedName("list")
    val list: List<GiftActiveConfig>?
)
