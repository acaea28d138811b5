package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields. The JSON keys come from the SerializedName strings,
 * not the property names. headFrame is the only field allowed to be null.
 */
@Keep
data class OnlineUsr(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("daily_gold")
    val dailyGold: Int,
    @SerializedName("official_label")
    val officialLabel: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("level_label")
    val levelLabel: String,
    @SerializedName("head_frame")
    val headFrame: UserDataAttr?,
)
