package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

//get chatroom seat params
@Keep
data class ChatroomSeatListParams(
    @JsonField("room_id")
    val roomId: String
)
