package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * from defaults to 1, but password has no default and is always required.
 */
@Keep
data class EnterRoomReq(
    @JsonField("room_id") val roomId: String,
    @JsonField("uid") val uid: Int,
    @JsonField("from") val from: Int = 1,
    @JsonField("password") val password: String,
)
