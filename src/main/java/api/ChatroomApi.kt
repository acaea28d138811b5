/*
 * Declares the suspend Retrofit calls of the room screens, and every one must be called from a
 * coroutine. Each call posts a JSON body, or none for the room_exist calls, and returns the
 * server's data wrapped in BaseResponse. Calls that share a path also share their annotations and
 * types. Editing one of them alone would make names that callers treat as the same request behave
 * differently.
 */
package api

import com.calnonia.chr.ui.room.bean.ChatroomBaseInfoParams
import com.calnonia.chr.ui.room.bean.ChatroomBaseInfoResult
import com.calnonia.chr.ui.room.bean.ChatroomCreateParams
import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomDetailParams
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusParams
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusResult
import com.calnonia.chr.ui.room.bean.ChatroomInfoUpdateParams
import com.calnonia.chr.ui.room.bean.ChatroomNeedPwdCheckParams
import com.calnonia.chr.ui.room.bean.ChatroomNeedPwdCheckResult
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.chr.ui.room.bean.ChatroomSeatListParams
import com.calnonia.chr.ui.room.bean.ChatroomSeatListResult
import com.calnonia.chr.ui.room.bean.ChatroomSendMsgParams
import com.calnonia.chr.ui.room.usrlist.bean.ContributionUsrListReqBean
import com.calnonia.chr.ui.room.usrlist.bean.ContributionUsrListRespBean
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListReqBean
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListRespBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The room screens' calls: creating a room, its detail, seats, roles, messages, edits and lists.
 * Several callers name one call differently; each name posts to the same path.
 */
interface ChatroomApi {

    /** Whether the user already hosts a room, with the labels a new room can take. */
    @POST("/api/lularty/pridedor/room_exist")
    @Headers("Content-Type: application/json")
    suspend fun checkChatroomExist(): BaseResponse<ChatroomExistResult>

    /**
     * Like checkChatroomExist, it sends no body, so the same reply serves both the existence check
     * and the label lookup.
     */
    @POST("/api/lularty/pridedor/room_exist")
    @Headers("Content-Type: application/json")
    suspend fun queryCreateLabels(): BaseResponse<ChatroomExistResult>

    /**
     * This is the third name on room_exist. Its path, headers and result type must stay the same
     * as those of the other two.
     */
    @POST("/api/lularty/pridedor/room_exist")
    @Headers("Content-Type: application/json")
    suspend fun fetchLabels(): BaseResponse<ChatroomExistResult>

    /**
     * Posts the creation params and, on success, returns a ChatroomCreateResult inside
     * BaseResponse.
     */
    @POST("/api/lularty/pridedor/create")
    @Headers("Content-Type: application/json")
    suspend fun createChatroom(@Body param: ChatroomCreateParams): BaseResponse<ChatroomCreateResult>

    /**
     * Posts the detail params and returns the room's ChatroomDetail.
     */
    @POST("/api/lularty/pridedor/detail")
    @Headers("Content-Type: application/json")
    suspend fun getDetail(@Body param: ChatroomDetailParams): BaseResponse<ChatroomDetail>

    /**
     * This call and queryRoomRole share the role path, the params type and the result type.
     */
    @POST("/api/lularty/pridedor/role")
    @Headers("Content-Type: application/json")
    suspend fun getRole(@Body param: ChatroomRoleParams): BaseResponse<ChatroomRoleResult>

    /**
     * This is the second name for the role request, so any change must match getRole.
     */
    @POST("/api/lularty/pridedor/role")
    @Headers("Content-Type: application/json")
    suspend fun queryRoomRole(@Body param: ChatroomRoleParams): BaseResponse<ChatroomRoleResult>

    /**
     * Returns the seat list for the posted params as a ChatroomSeatListResult.
     */
    @POST("/api/lularty/pridedor/seats")
    @Headers("Content-Type: application/json")
    suspend fun getSeatList(@Body param: ChatroomSeatListParams): BaseResponse<ChatroomSeatListResult>

    /**
     * Because the result type is Any?, a caller learns only what BaseResponse itself carries.
     */
    @POST("/api/lularty/pridedor/send_msg")
    @Headers("Content-Type: application/json")
    suspend fun sendMsg(@Body param: ChatroomSendMsgParams): BaseResponse<Any?>

    /**
     * Posts to pw_check and returns a ChatroomNeedPwdCheckResult.
     */
    @POST("/api/lularty/pridedor/pw_check")
    @Headers("Content-Type: application/json")
    suspend fun checkNeedPwd(@Body param: ChatroomNeedPwdCheckParams): BaseResponse<ChatroomNeedPwdCheckResult>

    /**
     * This is the only call in this interface under the ur path rather than the pridedor path.
     */
    @POST("/api/lularty/ur/follow_status")
    @Headers("Content-Type: application/json")
    suspend fun getFollowStatus(@Body param: ChatroomFollowStatusParams): BaseResponse<ChatroomFollowStatusResult>

    /**
     * This call posts to room_info, a path separate from getDetail's, and returns a different
     * result type.
     */
    @POST("/api/lularty/pridedor/room_info")
    @Headers("Content-Type: application/json")
    suspend fun getBaseInfo(@Body param: ChatroomBaseInfoParams): BaseResponse<ChatroomBaseInfoResult>

    /**
     * The edit params go out as the body, and no typed data comes back.
     */
    @POST("/api/lularty/pridedor/update")
    @Headers("Content-Type: application/json")
    suspend fun updateInfo(@Body param: ChatroomInfoUpdateParams): BaseResponse<Any?>

    /**
     * Returns a ContributionUsrListRespBean for the posted request bean.
     */
    @POST("/api/lularty/pridedor/contribution")
    @Headers("Content-Type: application/json")
    suspend fun contributionList(@Body param: ContributionUsrListReqBean): BaseResponse<ContributionUsrListRespBean>

    /**
     * Returns an OnlineUsrListRespBean for the posted request bean.
     */
    @POST("/api/lularty/pridedor/online")
    @Headers("Content-Type: application/json")
    suspend fun fetchOnlineUsers(@Body param: OnlineUsrListReqBean): BaseResponse<OnlineUsrListRespBean>
}
