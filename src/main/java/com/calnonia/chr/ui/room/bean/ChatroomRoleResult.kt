/*
 * Gson-mapped reply giving one user's role in a room, with chat-mute and in-room flags.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here uid arrives as a String, while ChatroomRoleParams sends target_uid as an Int.
 */
@Keep
data class ChatroomRoleResult(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("mute_chat")
    val muteChat: Boolean = false,
    @SerializedName("in_room")
    val isInRoom: Boolean = false,
) {
}
