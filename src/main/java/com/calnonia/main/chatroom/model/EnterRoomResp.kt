package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * "host_id" binds to roomOwnerId, and role stays a raw String.
 */
@Keep
data class EnterRoomResp(
    @JsonField("stream_id") val streamId: String,
    @JsonField("host_id") val roomOwnerId: Int,
    @JsonField("role") val role: String,
    @JsonField("uid") val uid: Int,
)
