package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * [app.api.GlobalActiveConfigApi.fetchGlobalActiveConfig] 接口方法返回值实体
 */
@Keep
data class GlobalActiveConfigRespBean(
    @JsonField("list")
    val list: List<ActiveConfig>
)
