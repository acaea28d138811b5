package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.login.user.LoginSessionStore
import json.JsonField

/**
 * Defaults describe an empty seat (seatId -1, uid 0, blank nick), so seatOccupied() is false for
 * it. isOnline defaults to true. role, isMuteSelf and isSpeaking are var and can change without
 * copy().
 */
@Keep
data class ChatroomSeat(
    @JsonField("seat_id")
    val seatId: Int = -1,
    @JsonField("uid")
    val uid: Int = 0,
    @JsonField("nick")
    val nick: String = "",
    @JsonField("gender")
    val gender: Int = 0,
    @JsonField("portrait")
    val portrait: String = "",
    @JsonField("role")
    var role: String = "",
    @JsonField("online")
    val isOnline: Boolean = true,
    @JsonField("gift_value")
    val giftValue: Int = 0,
    @JsonField("lock")
    val isLock: Boolean = false,
    @JsonField("mute")
    val isMute: Boolean = false,
    @JsonField("mute_self")
    var isMuteSelf: Boolean = false,
    @JsonField("speaking")
    var isSpeaking: Boolean = false,
    @JsonField("head_frame")
    val portraitFrame: ChatroomSeatFrame? = null,
    @JsonField("sound_pattern")
    val speakingFrame: ChatroomSeatFrame? = null
) {
    // True when this seat is taken by the logged-in user.
    fun isSelf(): Boolean = uid == LoginSessionStore.getLoginUid()

    // A seat counts as occupied only with a valid uid and a non-blank nick.
    fun seatOccupied(): Boolean = uid > 0 && !nick.isNullOrBlank()
}
