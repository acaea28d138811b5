/*
 * Gson request body pairing a chat room id with the user id to make admin.
 */
package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomAddAdminReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("admin_uid")
    val adminId: Int
)
