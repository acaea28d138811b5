/*
 * The caller's own row inherits every RankUserResult field and adds diff_score and on_rank.
 */
package com.calnonia.rank.charm.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelfRankResult(
	@SerializedName("diff_score")
	val diffScore: Long? = null,

	@SerializedName("on_rank")
	val onRank: Boolean? = null,
) : RankUserResult()
