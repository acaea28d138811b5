package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 描述: 房间信息
 */
@Keep
data class ChatroomDetailParams(
    @field:JsonField("room_id") val roomId: String
)
