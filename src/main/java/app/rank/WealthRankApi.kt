/*
 * Declares three Retrofit suspend calls that POST with a JSON content type and no body. They fetch
 * the daily, weekly and monthly wealth rankings, and each returns a nullable BaseResponse that
 * wraps RankResult.
 */
package app.rank

import com.calnonia.rank.charm.api.bean.RankResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

interface WealthRankApi {
    /**
     * These calls mirror CharmRankApi and share its RankResult type; only the endpoint paths
     * differ.
     */
    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/daily_wealth")
    suspend fun getDailyWealthRank(): BaseResponse<RankResult>?

    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/weekly_wealth")
    suspend fun getWeeklyWealthRank(): BaseResponse<RankResult>?

    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/monthly_wealth")
    suspend fun getMonthlyWealthRank(): BaseResponse<RankResult>?
}
