package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.user.UserIdLevelInfo
import json.JsonField

/**
 * 描述:房间信息
 */
@Keep
data class ChatroomDetail(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("host_uid") val hostUid: Int,
    @field:JsonField("cover") val cover: String,
    @field:JsonField("title") val title: String,
    @field:JsonField("seat_count") val seatCount: Int,
    @field:JsonField("notice") val notice: String,
    @field:JsonField("system_notice") val systemNotice: String,
    @field:JsonField("background") val background: String?,
    @field:JsonField("background_type") val backgroundType: Int = 1,
    @field:JsonField("public") val publicValue: Int,
    @field:JsonField("mute") val mute: Boolean,
    @field:JsonField("label") val label: MutableList<String>,
    @field:JsonField("need_audit") val micNeedApply: Boolean = false,
    @field:JsonField("user_count") val userCount: Int,
    @field:JsonField("top_list") val topList: MutableList<ChatroomTop>?,
    @field:JsonField("premium_num_info") val userIdLevelInfo: UserIdLevelInfo? = null,
)
