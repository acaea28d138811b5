/*
 * Gson response holding a count and a list of OnlineUsr; count is read separately from the list.
 */
package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnlineUsrListRespBean(
    @SerializedName("count")
    val count: Int,
    @SerializedName("list")
    val list: List<OnlineUsr>,
)
