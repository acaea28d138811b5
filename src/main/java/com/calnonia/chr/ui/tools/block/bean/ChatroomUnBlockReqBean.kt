/*
 * Gson request body with the same room_id and black_uid keys as ChatroomBlockReqBean, kept as a
 * separate type for unblocking.
 */
package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomUnBlockReqBean(
    @SerializedName("room_id")
    val roomId:String,
    @SerializedName("black_uid")
    val blackId:Int
)
