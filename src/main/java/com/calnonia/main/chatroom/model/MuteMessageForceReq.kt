/*
 * Gson request body where uid mutes the messages of mute_uid, held as targetUid, in room_id.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MuteMessageForceReq(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("mute_uid") val targetUid: Int
)
