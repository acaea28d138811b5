/*
 * Wraps a single room id, serialized by Gson under the room_id key.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomOnlineUsersReq(
    @SerializedName("room_id")
    val roomId: String,
)
