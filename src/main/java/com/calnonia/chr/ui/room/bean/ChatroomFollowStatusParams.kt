package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 描述: 关注房主状态
 */
@Keep
data class ChatroomFollowStatusParams(
    @field:SerializedName("target_uid") val tid: Int
)
