/*
 * Holds one Gson-parsed chatroom list response: the items, null when "list" is absent, and the
 * "next_index" value.
 */
package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomRespBean(
    @SerializedName("list")
    val list: List<ChatroomListItem>? = null,
    @SerializedName("next_index")
    val nextIndex: Int,
)
