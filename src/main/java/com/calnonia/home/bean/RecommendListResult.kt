/*
 * A page of recommended users with its total page count, both defaulted.
 */
package com.calnonia.home.bean

import androidx.annotation.Keep

@Keep
data class RecommendListResult(
    val total_page: Int = 0,
    var list: List<RecommendUser> = listOf()
)
