package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * 描述: 查询房间是否存在
 */
@Keep
data class ChatroomExistResult(
    @field:JsonField("exist") val exist: Boolean = false,
    @field:JsonField("label_list") val labelList: List<Map<String, String>>? = null,
    @field:JsonField("room_id") val roomId: String? = null,
    @field:JsonField("host_id") val hostId: Int? = 0
)
