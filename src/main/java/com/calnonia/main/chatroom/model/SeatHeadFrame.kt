/*
 * Describes an avatar frame by its url, effect type, name and resource id. RoomOnlineUser and
 * SeatInfo both embed it.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SeatHeadFrame(
    @SerializedName("url")
    val url: String,
    @SerializedName("effect_type")
    val effectType: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("res_id")
    val resId: Int
)
