package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * [app.api.GlobalActiveConfigApi.fetchGlobalActiveConfig] 接口方法返回值实体
 */
@Keep
data class GlobalActiveConfigRespBean(
    @SerializedName("list")
    val list: List<ActiveConfig>
)
