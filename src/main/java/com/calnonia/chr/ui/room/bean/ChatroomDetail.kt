package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.user.UserIdLevelInfo
import com.google.gson.annotations.SerializedName

/**
 * 描述:房间信息
 */
@Keep
data class ChatroomDetail(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("host_uid") val hostUid: Int,
    @field:SerializedName("cover") val cover: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("seat_count") val seatCount: Int,
    @field:SerializedName("notice") val notice: String,
    @field:SerializedName("system_notice") val systemNotice: String,
    @field:SerializedName("background") val background: String?,
    @field:SerializedName("background_type") val backgroundType: Int = 1,
    @field:SerializedName("public") val publicValue: Int,
    @field:SerializedName("mute") val mute: Boolean,
    @field:SerializedName("label") val label: MutableList<String>,
    @field:SerializedName("need_audit") val micNeedApply: Boolean = false,
    @field:SerializedName("user_count") val userCount: Int,
    @field:SerializedName("top_list") val topList: MutableList<ChatroomTop>?,
    @field:SerializedName("premium_num_info") val userIdLevelInfo: UserIdLevelInfo? = null,
)
