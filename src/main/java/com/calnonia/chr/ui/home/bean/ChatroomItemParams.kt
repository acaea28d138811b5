package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 聊天室Item参数
 */
@Keep
data class ChatroomItemParams(
    @SerializedName(value = "room_id")
    val roomId: String,
)
