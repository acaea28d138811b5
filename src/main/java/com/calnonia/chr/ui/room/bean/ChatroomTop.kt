/*
 * Gson model of a top chatroom user, holding a uid, a portrait string and a head frame.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

/**
 * headFrame is nullable, so a missing head_frame key parses cleanly.
 */
@Keep
data class ChatroomTop(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("head_frame")
    val headFrame: UserDataAttr?
)
