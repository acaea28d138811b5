/*
 * Gson request body that pairs a room id with a user id sent under the black_uid key.
 */
package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomBlockReqBean(
    @SerializedName("room_id")
   val roomId:String,
    @SerializedName("black_uid")
   val blackId:Int
)
