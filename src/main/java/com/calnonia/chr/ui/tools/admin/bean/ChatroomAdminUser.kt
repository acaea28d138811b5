package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import json.JsonField

@Keep
data class ChatroomAdminUser(
    @JsonField("uid")
    val uid: Int,
    @JsonField("age")
    val age: Int,
    @JsonField("nick")
    val nick: String,
    @JsonField("portrait")
    val portrait: String,
    @JsonField("gender")
    val gender: Int,
    @JsonField("role")
    val role: String,
    @JsonField("set_time")
    val setTime: Long,
    @JsonField("level")
    val level: Int,
    @JsonField("level_label")
    val levelLabel: String,
    @JsonField("title_plaque")
    val titlePlaque: List<UserDataAttr>? = null,
    @JsonField("head_frame")
    val headFrame: UserDataAttr?
)
