package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property order differs from MuteMicSelfReq, but SerializedName keys set the JSON names.
 */
@Keep
data class PasswordCheckReq(
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("room_id")
    val roomId: String
)
