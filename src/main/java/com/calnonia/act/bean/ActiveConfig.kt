package com.calnonia.act.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 全局活动配置
 */
@Keep
data class ActiveConfig(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: Int,
    /**
     * 活动名称
     */
    @SerializedName("entrance_name")
    val name: String,
    /**
     * 入口图片
     */
    @SerializedName("entrance_pic")
    val pic: String?,
    /**
     * 跳转类型
     */
    @SerializedName("jmp_type")
    val jmpType: Int,
    /**
     * 跳转URL
     */
    @SerializedName("jmp_url")
    val jmpUrl: String,
    /**
     * 优先级
     */
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("game_config")
    val gameConfig: ActiveGameConfig?
)
