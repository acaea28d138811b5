package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 全局活动配置中游戏相关配置
 */
@Keep
data class ActiveGameConfig(
    @JsonField("game_id")
    val id: Long?,
    @JsonField("game_provider")
    val provider: String?
)
