package com.calnonia.biz.obs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * JSON keys come from each SerializedName annotation, not from the property names; sendUId reads "send_uid".
 * Kotlin callers may omit giftNum, which is then 0.
 */
@Keep
data class BroadcastGiftInfo(
    @SerializedName("cv")
    val cv: String,
    @SerializedName("room_id")
    val roomId: String?,
    @SerializedName("send_uid")
    val sendUId: Int,
    @SerializedName("send_name")
    val sendName: String,
    @SerializedName("send_portrait")
    val sendPortrait: String,

    @SerializedName("peer_uid")
    val peerUId: Int,
    @SerializedName("peer_name")
    val peerName: String,
    @SerializedName("peer_portrait")
    val peerPortrait: String,

    @SerializedName("gift_res_id")
    val giftResId: Int,
    @SerializedName("gift_pic")
    val giftPic: String,

    @SerializedName("num")
    val giftNum: Int = 0,
    @SerializedName("background_img")
    val backgroundImg: String,
    @SerializedName("content")
    val content: JSONObject,

    @SerializedName("show_page_list")
    val showPageList: List<Int>?
)
