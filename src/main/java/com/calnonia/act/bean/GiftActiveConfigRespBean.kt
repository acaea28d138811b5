package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 送礼活动配置接口返回值实体
 */
@Keep
data class GiftActiveConfigRespBean(
    @JsonField("list")
    val list: List<GiftActiveConfig>?
)
