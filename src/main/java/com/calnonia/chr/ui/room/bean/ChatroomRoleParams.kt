/*
 * Request body pairing a room id with a numeric target uid, serialized by Gson.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomRoleParams(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("target_uid")
    val targetUid: Int
) {
}
