/*
 * Holds a count and the RoomOnlineUser entries; Gson fills onlineUsers from the JSON key list.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomOnlineUsersResp(
    @SerializedName("count")
    val count: Int,
    @SerializedName("list")
    val onlineUsers: List<RoomOnlineUser>
)
