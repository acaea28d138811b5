package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid goes out as kick_uid and must stay distinct from uid.
 */
@Keep
data class LeaveRoomForceReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("kick_uid") val targetUid: Int
)
