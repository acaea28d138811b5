/*
 * Holds the room_id, uid and black_uid JSON fields for Gson, with targetUid written under the
 * black_uid key.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlackUserReq(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("uid") val uid: Int,
    @SerializedName("black_uid") val targetUid: Int
)
