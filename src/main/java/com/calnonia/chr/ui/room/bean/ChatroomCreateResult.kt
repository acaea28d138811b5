/*
 * Gson response to creating a room, with room and stream ids that may be null.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomCreateResult(
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("stream_id") val streamId: String?
)
