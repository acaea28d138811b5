package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import json.JsonField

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
