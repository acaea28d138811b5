package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

//send text params
@Keep
data class ChatroomSendMsgParams(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("context")
    val text: String
)
