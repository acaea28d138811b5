package api

import com.calnonia.main.model.BlackOperateRequest
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as a
import retrofit2.http.POST as o_2

/**
 * The profile page's relation calls. The blacklist operation posts to the endpoint that
 * UserApi.blackOperate uses: operate 1 adds the uids to the user's blacklist, 2 removes them.
 */
interface UserRelationApi {

    @o_2("/api/lularty/ur/black")
    suspend fun operateBlacklist(@a request: BlackOperateRequest): BaseResponse<Any>
}
