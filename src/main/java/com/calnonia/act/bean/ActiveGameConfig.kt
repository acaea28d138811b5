package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 全局活动配置中游戏相关配置
 */
@Keep
data class ActiveGameConfig(
    @SerializedName("game_id")
    val id: Long?,
    @SerializedName("game_provider")
    val provider: String?
)
