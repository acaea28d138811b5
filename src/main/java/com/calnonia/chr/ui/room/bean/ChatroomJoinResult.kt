/*
 * Gson-mapped reply to joining a room, with host, stream and user ids; role alone is a var, so it
 * can change after parsing.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomJoinResult(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("host_id")
    val hostId: Int,
    @SerializedName("stream_id")
    val streamId: String,
    @SerializedName("role")
    var role: String,
    @SerializedName("uid")
    val uid: Int
)
