/*
 * Declares suspending Retrofit POST calls with JSON bodies: one pages through a chatroom block
 * list and one removes an entry from it. Both return a BaseResponse wrapper.
 */
package app.chatroom.blocklist

import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockListReqBean
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockListRespBean
import com.calnonia.chr.ui.tools.block.bean.ChatroomUnBlockReqBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChatroomBlockApi {
    @POST("/api/lularty/pridedor/blacklist_page")
    @Headers("Content-Type: application/json")
    suspend fun queryBlockList(@Body param: ChatroomBlockListReqBean): BaseResponse<ChatroomBlockListRespBean>

    /**
     * The wildcard type argument means callers get the wrapper without a typed payload.
     */
    @POST("/api/lularty/pridedor/unblacklist")
    @Headers("Content-Type: application/json")
    suspend fun unblock(@Body param: ChatroomUnBlockReqBean): BaseResponse<*>
}
