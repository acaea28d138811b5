package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

//get chatroom seat list
@Keep
data class ChatroomSeatListResult(
    @JsonField("last_id")
    val lastId: Int,
    @JsonField("list")
    val list: MutableList<ChatroomSeat>
)
