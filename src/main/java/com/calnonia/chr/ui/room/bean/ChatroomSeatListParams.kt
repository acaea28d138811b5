package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

//get chatroom seat params
@Keep
data class ChatroomSeatListParams(
    @JsonField("room_id")
    val roomId: String
)
