package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * targetUid is serialized under "admin_uid", while uid stays under "uid".
 */
@Keep
data class RemoveManagerPermissionReq(
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("admin_uid")
    val targetUid: Int,
)
