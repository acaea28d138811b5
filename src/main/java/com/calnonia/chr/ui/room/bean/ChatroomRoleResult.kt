package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Absent mute_chat or in_room read as false; uid and role have no default.
 */
@Keep
data class ChatroomRoleResult(
    @JsonField("uid")
    val uid: String,
    @JsonField("role")
    val role: String,
    @JsonField("mute_chat")
    val muteChat: Boolean = false,
    @JsonField("in_room")
    val isInRoom: Boolean = false,
) {
}
