package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//get chatroom seat params
@Keep
data class ChatroomSeatListParams(
    @SerializedName("room_id")
    val roomId: String
)
