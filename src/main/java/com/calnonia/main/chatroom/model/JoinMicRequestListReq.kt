package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Defaults send last_id 0 and size Int.MAX_VALUE, so the request asks for everything.
 */
@Keep
data class JoinMicRequestListReq(
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("last_id") val lastId: Int = 0,
    @field:JsonField("size") val size: Int = Int.MAX_VALUE
)
