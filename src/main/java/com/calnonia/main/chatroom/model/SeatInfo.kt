package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import l9.b_2

/**
 * Kotlin callers that omit online get true. muteForce and muteSelf are independent flags, so a
 * seat's mute state needs both checked.
 */
@Keep
data class SeatInfo(
    @b_2("seat_id")
    val seatId: Int,
    @b_2("uid")
    val uid: Int,
    @b_2("nick")
    val nick: String?,
    @b_2("gender")
    val gender: Int,
    @b_2("role")
    val role: String?,
    @b_2("online")
    val online: Boolean = true,
    @b_2("portrait")
    val portrait: String,
    @b_2("head_frame")
    val headFrame: SeatHeadFrame?,
    @b_2("sound_pattern")
    val speakingFrame: SeatHeadFrame?,
    @b_2("gift_value")
    val giftValue: Int,
    @b_2("lock")
    val lock: Boolean,
    @b_2("vip_level")
    val vipLevel: Int,
    @b_2("mute")
    val muteForce: Boolean,
    @b_2("mute_self")
    val muteSelf: Boolean
)
