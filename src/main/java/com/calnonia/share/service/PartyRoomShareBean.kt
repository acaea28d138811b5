/*
 * Gson-mapped share data for a party room: snake_case JSON keys map to camelCase fields, and every
 * field may be null.
 */
package com.calnonia.share.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartyRoomShareBean(
    val content: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("room_cover")
    val roomCover: String?,
    @SerializedName("share_page_path")
    val sharePagePath: String?
)
