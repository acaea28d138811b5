/*
 * Holds the room_id, uid, stream_id and from fields for Gson. The from field defaults to 1, the
 * same default as in EnterRoomReq.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExitRoomReq(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("uid") val uid: Int,
    @SerializedName("stream_id") val streamId: String,
    @SerializedName("from") val from: Int = 1,
)
