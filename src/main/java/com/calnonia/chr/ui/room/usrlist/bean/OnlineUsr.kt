package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import json.JsonField

/**
 * Keep stops shrinking from renaming these fields. The JSON keys come from the JsonField strings,
 * not the property names. headFrame is the only field allowed to be null.
 */
@Keep
data class OnlineUsr(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("uid")
    val uid: Int,
    @JsonField("nick")
    val nick: String,
    @JsonField("age")
    val age: Int,
    @JsonField("gender")
    val gender: Int,
    @JsonField("portrait")
    val portrait: String,
    @JsonField("role")
    val role: String,
    @JsonField("daily_gold")
    val dailyGold: Int,
    @JsonField("official_label")
    val officialLabel: String,
    @JsonField("level")
    val level: Int,
    @JsonField("level_label")
    val levelLabel: String,
    @JsonField("head_frame")
    val headFrame: UserDataAttr?,
)
