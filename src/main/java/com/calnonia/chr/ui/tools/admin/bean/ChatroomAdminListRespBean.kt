/*
 * One page of admin users plus a lastId; list may be null, so callers must check it.
 */
package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and absent
 * keys keep 0 or null.
 */
@Keep
data class ChatroomAdminListRespBean(
    @SerializedName("last_id")
    val lastId: Int = 0,
    @SerializedName("list")
    val list: List<ChatroomAdminUser>? = null
)
