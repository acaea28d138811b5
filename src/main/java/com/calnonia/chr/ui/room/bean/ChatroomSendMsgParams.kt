package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//send text params
@Keep
data class ChatroomSendMsgParams(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("context")
    val text: String
)
