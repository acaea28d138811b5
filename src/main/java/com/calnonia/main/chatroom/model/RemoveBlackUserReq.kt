/*
 * Gson request body in which the Kotlin property targetUid is written under the JSON key
 * black_uid.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveBlackUserReq(
    @field:SerializedName("room_id")
    val roomId: String,
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("black_uid")
    val targetUid: Int,
)
