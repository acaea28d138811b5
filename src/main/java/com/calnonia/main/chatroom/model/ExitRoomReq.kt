package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * from defaults to 1 like EnterRoomReq, but streamId has no default.
 */
@Keep
data class ExitRoomReq(
    @JsonField("room_id") val roomId: String,
    @JsonField("uid") val uid: Int,
    @JsonField("stream_id") val streamId: String,
    @JsonField("from") val from: Int = 1,
)
