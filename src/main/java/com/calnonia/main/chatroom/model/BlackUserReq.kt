package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid goes out under the key "black_uid", not its property name.
 */
@Keep
data class BlackUserReq(
    @JsonField("room_id") val roomId: String,
    @JsonField("uid") val uid: Int,
    @JsonField("black_uid") val targetUid: Int
)
