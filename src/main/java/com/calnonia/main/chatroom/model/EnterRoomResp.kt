/*
 * Holds the stream_id, host_id, role and uid fields read by Gson. The host_id value lands in
 * roomOwnerId, and role stays a raw String.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnterRoomResp(
    @SerializedName("stream_id") val streamId: String,
    @SerializedName("host_id") val roomOwnerId: Int,
    @SerializedName("role") val role: String,
    @SerializedName("uid") val uid: Int,
)
