package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 描述: 关注房主状态
 */
@Keep
data class ChatroomFollowStatusResult(
    @field:JsonField("is_follow") val followed: Boolean?
)
