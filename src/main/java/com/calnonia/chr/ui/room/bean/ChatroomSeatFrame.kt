package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Absent fields default to zero or empty; the extension object defaults to null.
 */
@Keep
data class ChatroomSeatFrame(
    @JsonField("effect_type")
    val effectType: Int = 0,
    @JsonField("res_id")
    val resId: Int = 0,
    @JsonField("name")
    val name: String = "",
    @JsonField("url")
    val url: String = "",
    @JsonField("res_ext_obj")
    var resExtObj: ChatroomSeatFrameExt? = null
)
