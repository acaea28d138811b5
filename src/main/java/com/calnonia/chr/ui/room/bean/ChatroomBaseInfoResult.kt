package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Reply to a base-info request. need_audit is read as a Boolean here, while ChatroomCreateParams
 * sends it as an Int; labels are key-value maps.
 */
@Keep
data class ChatroomBaseInfoResult(
    @JsonField("room_id") val roomId: String,
    @JsonField("host_uid") val hostUid: Int,
    @JsonField("cover") val cover: String,
    //房间名
    @JsonField("title") val title: String,
    //房密码
    @JsonField("password") val password: String,
    //标签
    @JsonField("label") val label: List<Map<String, String>>,
    //所有可选标签
    @JsonField("all_label") val allLabel: List<Map<String, String>>,
    //房间公告
    @JsonField("notice") val notice: String,
    //座位数量
    @JsonField("seat_count") val seatCount: Int,
    //是否需要排麦
    @JsonField("need_audit") val micNeedApply: Boolean = false,
    //1公开 2锁，需要输入密码
    @JsonField("public") val pwdState: Int,
)
