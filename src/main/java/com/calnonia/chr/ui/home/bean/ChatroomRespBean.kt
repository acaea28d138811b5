package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class ChatroomRespBean(
    @JsonField("list")
    val list: List<ChatroomListItem>? = null,
    @JsonField("next_index")
    val nextIndex: Int,
)
