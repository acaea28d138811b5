/*
 * One list row: either the top-three group or a single ranked user.
 */
package com.calnonia.rank.charm.view.list

import com.calnonia.rank.charm.api.bean.RankUserResult

data class DataWrapper(
    val top3Item: List<RankUserResult>? = null,
    val normalItem: RankUserResult? = null
)
