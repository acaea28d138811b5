package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

//get chatroom seat list
@Keep
data class ChatroomSeatListResult(
    @JsonField("last_id")
    val lastId: Int,
    @JsonField("list")
    val list: MutableList<ChatroomSeat>
)
