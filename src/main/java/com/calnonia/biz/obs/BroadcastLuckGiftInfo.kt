package com.calnonia.biz.obs

import androidx.annotation.Keep

/**
 * Kept for mapping by the JSON field names below. A null showPageList makes every checker return
 * null, so the reward is never shown.
 */
@Keep
internal data class BroadcastLuckGiftInfo(
    /**
     * 房间ID
     */
    @json.JsonField("room_id")
    val roomId: String? = null,
    /**
     * 礼物ID
     */
    @json.JsonField("gift_id")
    val giftId: Int,
    /**
     * 礼物icon
     */
    @json.JsonField("gift_pic")
    val giftPic: String,
    /**
     * 名字,国际化
     */
    @json.JsonField("gift_name_i18n")
    val giftNameInternational: com.google.gson.f_2,
    /**
     * 中奖用户id
     */
    @json.JsonField("reward_uid")
    val rewardUid: Int,
    /**
     * 中奖用户昵称
     */
    @json.JsonField("reward_nick")
    val rewardNick: String,
    /**
     * 中奖数量
     */
    @json.JsonField("reward_num")
    val rewardNum: Int,
    /**
     * 倍数
     */
    @json.JsonField("reward_times")
    val rewardTimes: Int,
    /**
     * 展示的页面 参数显示顺序为： 【1 语聊房 2 语聊房模块3 首页模块 4 我的模块】
     */
    @json.JsonField("show_page_list")
    val showPageList: List<Int>?
)
