package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 创建房间参数bean
 */
@Keep
data class ChatroomCreateParams(
    //封面
    @SerializedName("cover") val cover: String,
    //房名
    @SerializedName("title") val title: String = "",
    //房密码
    @SerializedName("password") val password: String = "",
    //标签
    @SerializedName("label") val label: List<String>,
    //房间公告
    @SerializedName("notice") val notice: String = "",
    //座位数量
    @SerializedName("seat_count") val seatCount: Long = 9,
    //是否需要排麦
    @SerializedName("need_audit") val micNeedApply: Int = 0,
    //1公开 2锁，需要输入密码
    @SerializedName("public") val pwdState: Int = 1,
)
