package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * count arrives as its own field and is never checked against list.size.
 */
@Keep
data class OnlineUsrListRespBean(
    @JsonField("count")
    val count: Int,
    @JsonField("list")
    val list: List<OnlineUsr>,
)
