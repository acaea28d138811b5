/*
 * Gson body for joining a room; pwd is sent under the password key and defaults to null.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomJoinParams(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("from")
    val from: Int,
    @SerializedName("password")
    val pwd: String? = null,
)
