/*
 * Request body carrying one room id, serialized by Gson as room_id.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomNeedPwdCheckParams(
    @SerializedName("room_id")
    val roomId: String
)
