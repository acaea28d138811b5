package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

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
