package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 聊天室Item参数
 */
@Keep
data class ChatroomItemParams(
    @JsonField(value = "room_id")
    val roomId: String,
)
