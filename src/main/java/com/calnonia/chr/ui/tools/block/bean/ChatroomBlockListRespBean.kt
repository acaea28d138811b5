/*
 * Gson response holding last_id and an optional list of ChatroomBlockUser entries; when a key is
 * absent, the default 0 or null is kept.
 */
package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomBlockListRespBean(
    @SerializedName("last_id")
    val lastId:Int = 0,
    @SerializedName("list")
    val list :List<ChatroomBlockUser>? = null
)
