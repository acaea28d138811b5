package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * The list is nullable, so callers must handle a null page as well as an empty one.
 */
@Keep
data class ChatroomAdminListRespBean(
    @JsonField("last_id")
    val lastId: Int = 0,
    @JsonField("list")
    val list: List<ChatroomAdminUser>? = null
)
