/*
 * Both calls are suspend functions that Retrofit turns into JSON POSTs, so they must run inside a
 * coroutine, and each reply comes back wrapped in BaseResponse.
 */
package api

import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminListReqBean
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminListRespBean
import com.calnonia.chr.ui.tools.admin.bean.ChatroomRemoveAdminReqBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** A room's managers: the paged list, and taking the role away. */
interface ChatroomAdminListIService {

    /**
     * Sends the request bean as the JSON body and reads a ChatroomAdminListRespBean out of the
     * reply.
     */
    @POST("/api/lularty/pridedor/admin_page")
    @Headers("Content-Type: application/json")
    suspend fun getAdminList(@Body param: ChatroomAdminListReqBean): BaseResponse<ChatroomAdminListRespBean>

    /**
     * Because the type argument is Any?, no typed payload is read back.
     */
    @POST("/api/lularty/pridedor/unset_mod")
    @Headers("Content-Type: application/json")
    suspend fun removeAdmin(@Body param: ChatroomRemoveAdminReqBean): BaseResponse<Any?>
}
