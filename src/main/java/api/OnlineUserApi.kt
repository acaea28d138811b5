/*
 * Declares a Retrofit endpoint that fetches one page of online users. It takes the page number and
 * page size as query parameters and sends a JSON Content-Type header.
 */
package api

import com.calnonia.home.bean.RecommendListResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Query as t_2

interface OnlineUserApi {
    @k_2("Content-Type: application/json")
    @f_2("/api/lularty/bz/online_users")
    suspend fun getOnlineUsers(@t_2("page") page: Int, @t_2("size") size: Int): BaseResponse<RecommendListResult>
}
