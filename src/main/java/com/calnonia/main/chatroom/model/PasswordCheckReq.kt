package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Property order differs from MuteMicSelfReq, but JsonField keys set the JSON names.
 */
@Keep
data class PasswordCheckReq(
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("room_id")
    val roomId: String
)
