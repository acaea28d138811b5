package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Page request for a room's admins; size defaults to 10 when omitted.
 */
@Keep
data class ChatroomAdminListReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("last_id")
    val lastId: Int,
    @JsonField("size")
    val size: Int = 10
)
