/*
 * Holds the uid, room_id and admin_uid JSON fields for Gson, with targetUid written under the
 * admin_uid key.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddManagerPermissionReq(
    @SerializedName("uid") val uid: Int,
    @SerializedName("room_id") val roomId: String,
    @SerializedName("admin_uid") val targetUid: Int
)
