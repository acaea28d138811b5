package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 请求[app.api.GlobalActiveConfigApi.fetchGlobalActiveConfig]接口时，请求参数的实体
 */
@Keep
data class GlobalActiveConfigParamBean(
    @SerializedName("type")
    val type: Int
)
