package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class ChatroomNeedPwdCheckParams(
    @JsonField("room_id")
    val roomId: String
)
