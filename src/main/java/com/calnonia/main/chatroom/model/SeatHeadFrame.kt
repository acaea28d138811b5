package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import l9.b_2

/**
 * Shared by RoomOnlineUser.headFrame and by SeatInfo's headFrame and speakingFrame. Each of these
 * may be null.
 */
@Keep
data class SeatHeadFrame(
    @b_2("url")
    val url: String,
    @b_2("effect_type")
    val effectType: Int,
    @b_2("name")
    val name: String,
    @b_2("res_id")
    val resId: Int
)
