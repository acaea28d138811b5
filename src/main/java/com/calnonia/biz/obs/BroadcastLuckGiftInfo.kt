/*
 * Gson model for a lucky-gift reward broadcast, filled from the link_msg object, with JSON keys
 * mapped through SerializedName (imported here as JsonField). rewardTimes sets the show-anywhere
 * threshold, and roomId and showPageList feed the checker chain.
 */
package com.calnonia.biz.obs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
internal data class BroadcastLuckGiftInfo(
    /**
     * 房间ID
     */
    @JsonField("room_id")
    val roomId: String? = null,
    /**
     * 礼物ID
     */
    @JsonField("gift_id")
    val giftId: Int,
    /**
     * 礼物icon
     */
    @JsonField("gift_pic")
    val giftPic: String,
    /**
     * 名字,国际化
     */
    @JsonField("gift_name_i18n")
    val giftNameInternational: com.google.gson.JsonObject,
    /**
     * 中奖用户id
     */
    @JsonField("reward_uid")
    val rewardUid: Int,
    /**
     * 中奖用户昵称
     */
    @JsonField("reward_nick")
    val rewardNick: String,
    /**
     * 中奖数量
     */
    @JsonField("reward_num")
    val rewardNum: Int,
    /**
     * 倍数
     */
    @JsonField("reward_times")
    val rewardTimes: Int,
    /**
     * 展示的页面 参数显示顺序为： 【1 语聊房 2 语聊房模块3 首页模块 4 我的模块】
     */
    @JsonField("show_page_list")
    val showPageList: List<Int>?
)
