package com.calnonia.rank.charm

import app.rank.WealthRankApi
import com.calnonia.rank.charm.api.bean.RankResult
import com.vallelia.common.network.BaseResponse

suspend fun WealthRankApi.queryWealthRank(subType: Int): BaseResponse<RankResult>? {
    // 1 = weekly, 2 = monthly; any other value, including 0, returns the daily rank.
    return when (subType) {
        1 -> getWeeklyWealthRank()
        2 -> getMonthlyWealthRank()
        else -> getDailyWealthRank()
    }
}
