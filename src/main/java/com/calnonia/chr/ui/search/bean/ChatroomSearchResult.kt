/*
 * Holds one chatroom search hit as Gson maps it from JSON: the room's identity, cover, title and
 * notice, its host, counts and flags, and an optional nested user_info object.
 */
package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomSearchResult(
    @SerializedName("cover")
    val cover: String,
    @SerializedName("host_uid")
    val hostUid: Int,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("official")
    val official: Boolean,
    @SerializedName("owner")
    val owner: Boolean,
    @SerializedName("hot")
    val hot: Int,
    @SerializedName("public")
    val pwdState: Int,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_cnt", alternate = ["user_count"])
    val userCount: Int,
    @SerializedName("country_flag")
    val flag: String? = null,
    @SerializedName("labels")
    val labels: List<String>? = null,
    @SerializedName("streamId")
    val streamId: String,
    @SerializedName("room_skin")
    val roomSkin: String?,
    @SerializedName("online_user_portraits")
    val onlineUserPortraits: List<String> = emptyList(),

//    user info
    @SerializedName("user_info")
    val userInfo: ChatroomSearchUserResult? = null,
)
