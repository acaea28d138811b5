/*
 * Gson request body that accepts or rejects one join-mic request, picked by record_id, in room_id.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HandleJoinMicRequestReq(
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("record_id") val recordId: Int,
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("agree") val agree: Boolean
)
