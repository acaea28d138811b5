/*
 * Declares three Retrofit suspend calls that POST with a JSON content type and no body. They fetch
 * the daily, weekly and monthly charm rankings, and each returns a nullable BaseResponse that
 * wraps RankResult.
 */
package app.rank

import com.calnonia.rank.charm.api.bean.RankResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

interface CharmRankApi {
    /**
     * Headers and POST are imported under aliases, so these annotations are Retrofit's own.
     */
    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/daily_charm")
    suspend fun getDailyCharmRank(): BaseResponse<RankResult>?

    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/weekly_charm")
    suspend fun getWeeklyCharmRank(): BaseResponse<RankResult>?

    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/demoapp/demoroom/rank/monthly_charm")
    suspend fun getMonthlyCharmRank(): BaseResponse<RankResult>?
}
