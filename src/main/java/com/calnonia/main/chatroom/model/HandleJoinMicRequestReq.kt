package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

@Keep
data class HandleJoinMicRequestReq(
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("record_id") val recordId: Int,
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("agree") val agree: Boolean
)
