package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 描述: 查询房间是否存在
 */
@Keep
data class ChatroomExistResult(
    @field:SerializedName("exist") val exist: Boolean = false,
    @field:SerializedName("label_list") val labelList: List<Map<String, String>>? = null,
    @field:SerializedName("room_id") val roomId: String? = null,
    @field:SerializedName("host_id") val hostId: Int? = 0
)
