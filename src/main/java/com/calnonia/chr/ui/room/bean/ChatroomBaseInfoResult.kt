/*
 * Gson model of one chat room's stored settings as read back. Labels come as lists of string maps,
 * holding both the chosen labels and every label that can be picked.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * pwdState holds the public field, where 1 means open and 2 means locked behind the password, and
 * micNeedApply holds need_audit.
 */
@Keep
data class ChatroomBaseInfoResult(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("host_uid") val hostUid: Int,
    @SerializedName("cover") val cover: String,
    //房间名
    @SerializedName("title") val title: String,
    //房密码
    @SerializedName("password") val password: String,
    //标签
    @SerializedName("label") val label: List<Map<String, String>>,
    //所有可选标签
    @SerializedName("all_label") val allLabel: List<Map<String, String>>,
    //房间公告
    @SerializedName("notice") val notice: String,
    //座位数量
    @SerializedName("seat_count") val seatCount: Int,
    //是否需要排麦
    @SerializedName("need_audit") val micNeedApply: Boolean = false,
    //1公开 2锁，需要输入密码
    @SerializedName("public") val pwdState: Int,
)
