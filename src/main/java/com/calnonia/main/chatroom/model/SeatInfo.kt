/*
 * Describes one seat in a room: its occupant, lock state, gift value, VIP level and two mute
 * flags. Both the avatar frame and the speaking frame are typed as SeatHeadFrame.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Two properties take JSON keys under other names: sound_pattern fills speakingFrame, and mute
 * fills muteForce, which is separate from mute_self.
 */
@Keep
data class SeatInfo(
    @SerializedName("seat_id")
    val seatId: Int,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("nick")
    val nick: String?,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("role")
    val role: String?,
    @SerializedName("online")
    val online: Boolean = true,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("head_frame")
    val headFrame: SeatHeadFrame?,
    @SerializedName("sound_pattern")
    val speakingFrame: SeatHeadFrame?,
    @SerializedName("gift_value")
    val giftValue: Int,
    @SerializedName("lock")
    val lock: Boolean,
    @SerializedName("vip_level")
    val vipLevel: Int,
    @SerializedName("mute")
    val muteForce: Boolean,
    @SerializedName("mute_self")
    val muteSelf: Boolean
)
