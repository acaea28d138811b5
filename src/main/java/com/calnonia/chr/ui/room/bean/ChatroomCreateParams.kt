package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 创建房间参数bean
 */
@Keep
data class ChatroomCreateParams(
    //封面
    @JsonField("cover") val cover: String,
    //房名
    @JsonField("title") val title: String = "",
    //房密码
    @JsonField("password") val password: String = "",
    //标签
    @JsonField("label") val label: List<String>,
    //房间公告
    @JsonField("notice") val notice: String = "",
    //座位数量
    @JsonField("seat_count") val seatCount: Long = 9,
    //是否需要排麦
    @JsonField("need_audit") val micNeedApply: Int = 0,
    //1公开 2锁，需要输入密码
    @JsonField("public") val pwdState: Int = 1,
)
