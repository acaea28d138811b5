package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid is serialized as mute_uid, so renaming the property keeps the wire key.
 */
@Keep
data class MuteMessageForceReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("mute_uid") val targetUid: Int
)
