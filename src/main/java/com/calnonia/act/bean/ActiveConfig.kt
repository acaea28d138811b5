package com.calnonia.act.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 全局活动配置
 */
@Keep
data class ActiveConfig(
    @JsonField("id")
    val id: Int,
    @JsonField("type")
    val type: Int,
    /**
     * 活动名称
     */
    @JsonField("entrance_name")
    val name: String,
    /**
     * 入口图片
     */
    @JsonField("entrance_pic")
    val pic: String?,
    /**
     * 跳转类型
     */
    @JsonField("jmp_type")
    val jmpType: Int,
    /**
     * 跳转URL
     */
    @JsonField("jmp_url")
    val jmpUrl: String,
    /**
     * 优先级
     */
    @JsonField("priority")
    val priority: Int,
    @JsonField("game_config")
    val gameConfig: ActiveGameConfig?
)
