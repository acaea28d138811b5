/*
 * Paged admin-list request for one room: sends lastId plus a page size that defaults to 10.
 */
package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomAdminListReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("last_id")
    val lastId: Int,
    @SerializedName("size")
    val size: Int = 10
)
