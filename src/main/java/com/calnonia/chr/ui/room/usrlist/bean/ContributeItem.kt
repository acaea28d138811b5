package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import json.JsonField

@Keep
data class ContributeItem(
    @JsonField("room_id") val roomId: String,
    @JsonField("uid") val uid: Int,
    @JsonField("nick") val nick: String,
    @JsonField("age") val age: Int,
    @JsonField("gender") val gender: Int,
    @JsonField("portrait") val portrait: String,
    @JsonField("role") val role: String,
    @JsonField("level") val level: Int,
    @JsonField("level_label") val levelLabel: String,
    @JsonField("rank") val rank: Int,
    @JsonField("score") val score: Int,
    @JsonField("head_frame") val headFrame: UserDataAttr?,
    @JsonField("self_rank") val selfRank: Int,
)
