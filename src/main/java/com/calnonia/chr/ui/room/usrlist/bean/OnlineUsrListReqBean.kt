package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * The request body carries only the room id, sent as room_id.
 */
@Keep
data class OnlineUsrListReqBean(
    @JsonField("room_id")
    val roomId: String,
)
