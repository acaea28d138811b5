/*
 * Describes one user listed as present in a chat room. Gson fills each property from the
 * snake_case JSON key named in its SerializedName annotation, and the avatar frame reuses
 * SeatHeadFrame.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from renaming these properties, which Gson reads reflectively. Nick,
 * role and headFrame are declared nullable.
 */
@Keep
data class RoomOnlineUser(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("nick")
    val nick: String?,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("age")
    val age: Int,
    @SerializedName("role")
    val role: String?,
    @SerializedName("daily_gold")
    val dailyGold: Int,
    @SerializedName("official_label")
    val officialLabel: String,
    @SerializedName("head_frame")
    val headFrame: SeatHeadFrame?
)
