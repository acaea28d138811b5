package com.calnonia.biz.obs

import androidx.annotation.Keep
import l9.b_2
import org.json.JSONObject

/**
 * JSON keys come from each b_2 annotation, not from the property names; sendUId reads "send_uid".
 * Kotlin callers may omit giftNum, which is then 0.
 */
@Keep
data class BroadcastGiftInfo(
    @b_2("cv")
    val cv: String,
    @b_2("room_id")
    val roomId: String?,
    @b_2("send_uid")
    val sendUId: Int,
    @b_2("send_name")
    val sendName: String,
    @b_2("send_portrait")
    val sendPortrait: String,

    @b_2("peer_uid")
    val peerUId: Int,
    @b_2("peer_name")
    val peerName: String,
    @b_2("peer_portrait")
    val peerPortrait: String,

    @b_2("gift_res_id")
    val giftResId: Int,
    @b_2("gift_pic")
    val giftPic: String,

    @b_2("num")
    val giftNum: Int = 0,
    @b_2("background_img")
    val backgroundImg: String,
    @b_2("content")
    val content: JSONObject,

    @b_2("show_page_list")
    val showPageList: List<Int>?
)
