/*
 * Gson request body in which targetUid is sent as admin_uid, alongside uid and room_id.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveManagerPermissionReq(
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("room_id")
    val roomId: String,
    @field:SerializedName("admin_uid")
    val targetUid: Int,
)
