package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * pwd is optional, defaults to null, and uses the wire key password.
 */
@Keep
data class ChatroomJoinParams(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("from")
    val from: Int,
    @JsonField("password")
    val pwd: String? = null,
)
