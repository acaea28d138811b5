package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class ChatroomAddAdminReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("admin_uid")
    val adminId: Int
)
