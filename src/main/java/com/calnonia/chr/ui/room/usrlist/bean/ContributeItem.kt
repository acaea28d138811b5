package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

/**
 * One ranked user in a room's contribution list, read from snake_case JSON keys through
 * SerializedName. Keep prevents the fields from being renamed when the code is shrunk, which would
 * break this mapping. headFrame is the only nullable field.
 */
@Keep
data class ContributeItem(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("uid") val uid: Int,
    @SerializedName("nick") val nick: String,
    @SerializedName("age") val age: Int,
    @SerializedName("gender") val gender: Int,
    @SerializedName("portrait") val portrait: String,
    @SerializedName("role") val role: String,
    @SerializedName("level") val level: Int,
    @SerializedName("level_label") val levelLabel: String,
    @SerializedName("rank") val rank: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("head_frame") val headFrame: UserDataAttr?,
    @SerializedName("self_rank") val selfRank: Int,
)
