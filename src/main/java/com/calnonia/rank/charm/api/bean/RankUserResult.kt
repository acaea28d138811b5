/*
 * One leaderboard row as Gson maps it from JSON. Every field is nullable with a null default, so
 * an absent key stays null. The class is open so the caller's own row can extend it.
 */
package com.calnonia.rank.charm.api.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.calnonia.user.UserDataLevelRes
import com.google.gson.annotations.SerializedName

@Keep
open class RankUserResult {
	// 排名
	@SerializedName("rank")
	val rank: Int? = null

	// 用户id
	@SerializedName("uid")
	val uid: Int? = null

	// 头像
	@SerializedName("portrait")
	val portrait: String? = null

	// 昵称
	@SerializedName("nick")
	val nick: String? = null

	// 性别
	@SerializedName("gender")
	val gender: Int? = null

	// 用户年龄
	@SerializedName("age")
	val age: Int? = null

	// 榜单积分
	@SerializedName("score")
	val score: Long? = null

	// 国旗
	@SerializedName("country_flag")
	val countryFlag: String? = null

	// 头像框
	@SerializedName("head_frame")
	val headFrame: UserDataAttr? = null

	// 财富等级
	@SerializedName("wealth_level")
	val wealthLevel: UserDataLevelRes? = null

	// 魅力等级
	@SerializedName("charm_level")
	val charmLevel: UserDataLevelRes? = null

	/**
	 * Title plaques come as a list of attribute objects and stay null when the key is absent.
	 */
	@SerializedName("title_plaque")
	val titlePlaque:List<UserDataAttr>? = null

}
