package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 请求[app.api.GlobalActiveConfigApi.fetchGlobalActiveConfig]接口时，请求参数的实体
 */
@Keep
data class GlobalActiveConfigParamBean(
    @JsonField("type")
    val type: Int
)
