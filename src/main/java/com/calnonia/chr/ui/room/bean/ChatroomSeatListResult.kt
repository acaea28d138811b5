package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//get chatroom seat list
@Keep
data class ChatroomSeatListResult(
    @SerializedName("last_id")
    val lastId: Int,
    @SerializedName("list")
    val list: MutableList<ChatroomSeat>
)
