package com.calnonia.main.xol.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The heartbeat of a user in a room's media session.
 */
@Keep
data class HeartbeatReq(
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("uid")
    val uid: Int,
)
