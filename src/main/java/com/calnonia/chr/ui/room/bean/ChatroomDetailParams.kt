package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 描述: 房间信息
 */
@Keep
data class ChatroomDetailParams(
    @field:SerializedName("room_id") val roomId: String
)
