package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Only role is var, so it alone can change after parsing.
 */
@Keep
data class ChatroomJoinResult(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("host_id")
    val hostId: Int,
    @JsonField("stream_id")
    val streamId: String,
    @JsonField("role")
    var role: String,
    @JsonField("uid")
    val uid: Int
)
