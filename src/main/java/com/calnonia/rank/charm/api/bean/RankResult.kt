/*
 * Gson-mapped leaderboard response holding the ranked entries, the zone labels and the caller's
 * own row.
 */
package com.calnonia.rank.charm.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankResult(
	@SerializedName("list")
	var list: List<RankUserResult>? = null,
	// 查看结果时间区域名称
	@SerializedName("zone_name")
	val zoneName: String = "",
	//以接口返回的时间为准
	@SerializedName("location_name")
	val timeZoneId: String = "",
	//为自己基本信息和自己的排位信息
	@SerializedName("self")
	val self: SelfRankResult? = null,
)
