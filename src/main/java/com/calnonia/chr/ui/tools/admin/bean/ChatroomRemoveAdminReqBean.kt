package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Same fields and JSON keys as ChatroomAddAdminReqBean, naming the admin to remove.
 */
@Keep
data class ChatroomRemoveAdminReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("admin_uid")
    val adminId: Int
)
