/*
 * Gson request body for one page of a room's block list; size defaults to 10 when the caller omits
 * it.
 */
package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomBlockListReqBean(
    @SerializedName("room_id")
    val roomId:String,
    @SerializedName("last_id")
    val lastId:Int,
    @SerializedName("size")
    val size:Int = 10
)
