package api

import com.vallelia.common.network.BaseResponse
import retrofit2.http.GET

/**
 * The service the app's version check goes to (see ApplicationUtil.updateVersion).
 */
interface NetworkCall {

    /** Answers with a number when the service can be reached. */
    @GET("/api/lularty/app/test_net")
    suspend fun testNet(): BaseResponse<Int>
}
