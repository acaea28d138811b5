/*
 * Holds the room_id, uid, from and password fields for Gson. The from field defaults to 1 when it
 * is omitted, but password has no default and must always be passed.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnterRoomReq(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("uid") val uid: Int,
    @SerializedName("from") val from: Int = 1,
    @SerializedName("password") val password: String,
)
