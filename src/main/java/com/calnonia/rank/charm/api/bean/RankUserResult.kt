package com.calnonia.rank.charm.api.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.calnonia.user.UserDataLevelRes
import json.JsonField

/**
 * Open so SelfRankResult can reuse these user fields for its own entry. Every field is nullable
 * and starts null, so readers must handle missing values.
 */
@Keep
open class RankUserResult {
	// 排名
	@JsonField("rank")
	val rank: Int? = null

	// 用户id
	@JsonField("uid")
	val uid: Int? = null

	// 头像
	@JsonField("portrait")
	val portrait: String? = null

	// 昵称
	@JsonField("nick")
	val nick: String? = null

	// 性别
	@JsonField("gender")
	val gender: Int? = null

	// 用户年龄
	@JsonField("age")
	val age: Int? = null

	// 榜单积分
	@JsonField("score")
	val score: Long? = null

	// 国旗
	@JsonField("country_flag")
	val countryFlag: String? = null

	// 头像框
	@JsonField("head_frame")
	val headFrame: UserDataAttr? = null

	// 财富等级
	@JsonField("wealth_level")
	val wealthLevel: UserDataLevelRes? = null

	// 魅力等级
	@JsonField("charm_level")
	val charmLevel: UserDataLevelRes? = null

	@JsonField("title_plaque")
	val titlePlaque:List<UserDataAttr>? = null

}
