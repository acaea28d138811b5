/*
 * Holds a Gson-parsed guide response: an exist flag and an optional chatroom item, defaulting to
 * false and null.
 */
package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeGuideResult(
    @SerializedName("exist")
    val exist: Boolean = false,
    @SerializedName("item")
    val guideItem: ChatroomListItem? = null,
)
