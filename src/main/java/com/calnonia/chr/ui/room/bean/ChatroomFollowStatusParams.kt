package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 描述: 关注房主状态
 */
@Keep
data class ChatroomFollowStatusParams(
    @field:JsonField("target_uid") val tid: Int
)
