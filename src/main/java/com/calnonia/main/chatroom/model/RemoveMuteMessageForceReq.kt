/*
 * Gson request body in which targetUid is sent as mute_uid, next to room_id and uid.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveMuteMessageForceReq(
    @field:SerializedName("room_id")
    val roomId: String,
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("mute_uid")
    val targetUid: Int
)
