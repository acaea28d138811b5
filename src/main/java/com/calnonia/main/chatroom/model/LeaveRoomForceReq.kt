/*
 * Gson request body where uid removes another user, sent as kick_uid, from room_id.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LeaveRoomForceReq(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("kick_uid") val targetUid: Int
)
