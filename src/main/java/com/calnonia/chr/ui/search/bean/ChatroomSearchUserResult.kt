package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import com.calnonia.chr.ui.home.bean.ChatroomListItemFanRelation
import json.JsonField

/**
 * Kept from shrinking so JSON parsing can build it; only flag and desc have defaults if absent.
 */
@Keep
data class ChatroomSearchUserResult(
    @JsonField("host_uid")
    val uid: Int,
    @JsonField("host_portrait")
    val portrait: String,
    @JsonField("gender")
    val gender: Int,
    @JsonField("nick")
    val nick: String,
    @JsonField("country_flag")
    val flag: String? = null,
    @JsonField("description")
    val desc: String? = null,
    @JsonField("relation")
    val relation: Int,
    @JsonField("fan_relation")
    val fansRelation: ChatroomListItemFanRelation,
)
