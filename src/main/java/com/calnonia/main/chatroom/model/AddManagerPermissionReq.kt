package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

@Keep
data class AddManagerPermissionReq(
    @JsonField("uid") val uid: Int,
    @JsonField("room_id") val roomId: String,
    @JsonField("admin_uid") val targetUid: Int
)
