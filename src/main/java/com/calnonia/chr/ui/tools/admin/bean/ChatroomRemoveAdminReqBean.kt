/*
 * Gson request body naming a chat room and the admin user id to remove.
 */
package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomRemoveAdminReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("admin_uid")
    val adminId: Int
)
