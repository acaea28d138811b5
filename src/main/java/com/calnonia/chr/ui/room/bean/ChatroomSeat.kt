/*
 * Gson-mapped state of one chatroom seat: occupant identity, role, online, lock, mute and speaking
 * flags, gift value and two optional frames. Its helpers compare the occupant uid with the
 * logged-in uid from LoginSessionStore and judge occupancy from uid and nick.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.annotations.SerializedName

/**
 * Only role, isMuteSelf and isSpeaking are var, so they change in place; other fields need copy().
 * With the default uid 0, seatOccupied returns false whatever the nick.
 */
@Keep
data class ChatroomSeat(
    @SerializedName("seat_id")
    val seatId: Int = -1,
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("nick")
    val nick: String = "",
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("portrait")
    val portrait: String = "",
    @SerializedName("role")
    var role: String = "",
    @SerializedName("online")
    val isOnline: Boolean = true,
    @SerializedName("gift_value")
    val giftValue: Int = 0,
    @SerializedName("lock")
    val isLock: Boolean = false,
    @SerializedName("mute")
    val isMute: Boolean = false,
    @SerializedName("mute_self")
    var isMuteSelf: Boolean = false,
    @SerializedName("speaking")
    var isSpeaking: Boolean = false,
    @SerializedName("head_frame")
    val portraitFrame: ChatroomSeatFrame? = null,
    @SerializedName("sound_pattern")
    val speakingFrame: ChatroomSeatFrame? = null
) {
    // True when this seat is taken by the logged-in user.
    fun isSelf(): Boolean = uid == LoginSessionStore.getLoginUid()

    // A seat counts as occupied only with a valid uid and a non-blank nick.
    fun seatOccupied(): Boolean = uid > 0 && !nick.isNullOrBlank()
}
