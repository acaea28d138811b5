/*
 * Holds one user entry from a chatroom search response, filled by Gson from the JSON keys named in
 * each SerializedName annotation.
 */
package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import com.calnonia.chr.ui.home.bean.ChatroomListItemFanRelation
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops code shrinking from renaming the fields that Gson reads by reflection.
 */
@Keep
data class ChatroomSearchUserResult(
    @SerializedName("host_uid")
    val uid: Int,
    @SerializedName("host_portrait")
    val portrait: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("country_flag")
    val flag: String? = null,
    @SerializedName("description")
    val desc: String? = null,
    @SerializedName("relation")
    val relation: Int,
    @SerializedName("fan_relation")
    val fansRelation: ChatroomListItemFanRelation,
)
