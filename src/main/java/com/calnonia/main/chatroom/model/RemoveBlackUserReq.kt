package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid is sent as "black_uid", separate from "uid"; don't swap them.
 */
@Keep
data class RemoveBlackUserReq(
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("black_uid")
    val targetUid: Int,
)
