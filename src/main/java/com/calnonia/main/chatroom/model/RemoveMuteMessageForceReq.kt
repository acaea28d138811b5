package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid is serialized as "mute_uid"; keep it distinct from uid.
 */
@Keep
data class RemoveMuteMessageForceReq(
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("mute_uid")
    val targetUid: Int
)
