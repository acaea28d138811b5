package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * target_uid is sent as an Int, while ChatroomRoleResult returns uid as a String.
 */
@Keep
data class ChatroomRoleParams(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("target_uid")
    val targetUid: Int
) {
}
