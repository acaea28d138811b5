package api

import com.calnonia.main.model.request.UpdateRequest
import com.calnonia.main.model.response.UpdateVersionResponse
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The service the app's version check goes to (see ApplicationUtil.updateVersion).
 */
interface NetworkCall {

    /** Answers with a number when the service can be reached. */
    @GET("/api/lularty/app/test_net")
    suspend fun testNet(): BaseResponse<Int>

    /** The newest release, unless the app runs it already. */
    @POST("/api/lularty/app/check_update")
    suspend fun checkUpdate(@Body request: UpdateRequest): BaseResponse<UpdateVersionResponse>
}
