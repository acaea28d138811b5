package com.calnonia.rank.charm.api.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Extends the shared user fields with own-rank data; both extras may be null.
 */
@Keep
data class SelfRankResult(
	@JsonField("diff_score")
	val diffScore: Long? = null,

	@JsonField("on_rank")
	val onRank: Boolean? = null,
) : RankUserResult()
