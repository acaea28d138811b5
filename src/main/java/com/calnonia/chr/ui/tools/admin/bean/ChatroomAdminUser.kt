/*
 * One admin entry in the list page, holding profile, role, level and optional UserDataAttr
 * decorations mapped from snake_case JSON keys.
 */
package com.calnonia.chr.ui.tools.admin.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson builds instances without running Kotlin's, so the titlePlaque
 * default is skipped and absent keys leave fields null or 0.
 */
@Keep
data class ChatroomAdminUser(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("age")
    val age: Int,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("role")
    val role: String,
    @SerializedName("set_time")
    val setTime: Long,
    @SerializedName("level")
    val level: Int,
    @SerializedName("level_label")
    val levelLabel: String,
    @SerializedName("title_plaque")
    val titlePlaque: List<UserDataAttr>? = null,
    @SerializedName("head_frame")
    val headFrame: UserDataAttr?
)
