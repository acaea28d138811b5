package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * One chatroom search hit. pwdState maps to the JSON key public; userCount accepts user_cnt or
 * user_count. flag, labels and userInfo default to null, onlineUserPortraits to an empty list.
 */
@Keep
data class ChatroomSearchResult(
    @JsonField("cover")
    val cover: String,
    @JsonField("host_uid")
    val hostUid: Int,
    @JsonField("notice")
    val notice: String,
    @JsonField("official")
    val official: Boolean,
    @JsonField("owner")
    val owner: Boolean,
    @JsonField("hot")
    val hot: Int,
    @JsonField("public")
    val pwdState: Int,
    @JsonField("room_id")
    val roomId: String,
    @JsonField("title")
    val title: String,
    @JsonField("user_cnt", alternate = ["user_count"])
    val userCount: Int,
    @JsonField("country_flag")
    val flag: String? = null,
    @JsonField("labels")
    val labels: List<String>? = null,
    @JsonField("streamId")
    val streamId: String,
    @JsonField("room_skin")
    val roomSkin: String?,
    @JsonField("online_user_portraits")
    val onlineUserPortraits: List<String> = emptyList(),

//    user info
    @JsonField("user_info")
    val userInfo: ChatroomSearchUserResult? = null,
)
