/*
 * Declares the Retrofit endpoints for the signed-in account. They cover profile, settings, albums,
 * follow and block lists, keep-alive, unregistering, and binding a phone, a Google account or an
 * invitation code. Each method is a suspend call whose body or query parameters are serialized by
 * Retrofit, and whose decoded reply is wrapped in BaseResponse. Because the declared return type
 * is the decoded body, Retrofit throws on a transport failure or a non-2xx HTTP status instead of
 * returning a BaseResponse.
 */
package api

import com.calnonia.home.api.BindUserInvitationCodeReqBean
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.main.model.AlbumInfos
import com.calnonia.main.model.AlbumsDeleteRequest
import com.calnonia.main.model.AlbumsRequest
import com.calnonia.main.model.BindGoogleAccountReqBean
import com.calnonia.main.model.BlackOperateRequest
import com.calnonia.main.model.BlacksInfo
import com.calnonia.main.model.FollowRequest
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.main.model.PageRequest
import com.calnonia.main.model.RelationAllListInfo
import com.calnonia.main.model.RelationAllListRequest
import com.calnonia.main.model.SuccedTipInfo
import com.calnonia.main.model.ThirdAccountBindStatusBean
import com.calnonia.main.model.UserBindPhoneInfo
import com.calnonia.main.model.UserRelation
import com.calnonia.main.model.UserTargetRequest
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.main.model.request.SettingRequest
import com.calnonia.main.model.request.TargetUserRequest
import com.calnonia.main.model.response.UserBlackStateResponse
import com.calnonia.main.model.response.UserSettingResponse
import com.calnonia.user.RegisterUserInfoReqParams
import com.calnonia.user.UserDetail
import com.calnonia.user.UserInfoStatus
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as a
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface UserApi {

    /**
     * The request body reuses the same parameter type as phone login.
     */
    @o_2("/api/lularty/account/bindPhone")
    suspend fun bindPhone(@a request: PhoneLoginReqParams): BaseResponse<Any>

    /**
     * platform is sent as a query string, so the caller picks which third-party account's bind
     * state comes back.
     */
    @f_2("/api/lularty/acc/authinfo")
    suspend fun getThirdAccountBindStatus(
        @t_2("platform") platform: String
    ): BaseResponse<ThirdAccountBindStatusBean>

    @o_2("/api/lularty/user_info/change")
    suspend fun updateUserInfo(@a request: UserUpdateRequest): BaseResponse<SuccedTipInfo>

    /**
     * Unlike most endpoints here, this one sets a JSON Content-Type header explicitly. The
     * wildcard result type leaves the reply's data untyped for callers.
     */
    @k_2("Content-Type: application/json")
    @o_2("/api/business/v1/invitation/bind")
    suspend fun bindInvitationCode(@a request: BindUserInvitationCodeReqBean): BaseResponse<*>

    /**
     * 检查用户状态
     */
    @o_2("/client/user-profile/v1/check/blackTarget")
    suspend fun checkBlackTarget(@a request: UserTargetRequest): BaseResponse<UserBlackStateResponse>

    @o_2("/client/common/v1/user/setting/set")
    suspend fun setUserSetting(@a request: SettingRequest): BaseResponse<Any>

    @f_2("/api/lularty/account/getBindPhone")
    suspend fun getBindPhone(): BaseResponse<UserBindPhoneInfo>

    /**
     * 保活接口
     */
    @f_2("/api/lularty/keepalive/daily")
    suspend fun keepAlive(): BaseResponse<Any>

    @o_2("/client/common/v1/user/setting/query")
    suspend fun querySetting(): BaseResponse<UserSettingResponse>

    /**
     * get_uid selects whose detail record is returned; getAlbum takes a query parameter of the
     * same name.
     */
    @f_2("/api/lularty/user_info/query")
    suspend fun getUserDetail(@t_2("get_uid") get_uid: Int): BaseResponse<UserDetail>

    /**
     * 删除相册图片
     */
    @o_2("/api/lularty/delAlbum")
    suspend fun deleteAlbum(@a request: AlbumsDeleteRequest): BaseResponse<Any>

    /**
     * This is a POST with no body: the uid travels only as a query parameter, as in
     * getUserRelationCount.
     */
    @o_2("/client/user-account/unregister/account")
    suspend fun unregisterAccount(@t_2("uid") uid: Int): BaseResponse<Any>


    @o_2("/api/lularty/ur/show")
    suspend fun showUserRelation(@a request: UserTargetRequest): BaseResponse<OtherUserRelationShowInfo>

    @o_2("client/user-profile/v1/update/seeMe")
    suspend fun updateSeeMe(@a request: TargetUserRequest): BaseResponse<Any>

    /**
     * 绑定 Google 账号
     */
    @k_2("Content-Type: application/json")
    @o_2("/api/lularty/acc/g_bind")
    suspend fun bindGoogleAccount(@a request: BindGoogleAccountReqBean): BaseResponse<Any>

    /**
     * 获取等级信息
     */
    @o_2("/client/user-profile/get/wealthLevelInfo")
    suspend fun getWealthLevelInfo(): BaseResponse<UserDetail>


    /**
     * The relation list and the black list are both paged through POST bodies, whereas
     * getOnlineUsers pages through query parameters.
     */
    @o_2("/api/lularty/ur/userList")
    suspend fun getRelationList(@a request: RelationAllListRequest): BaseResponse<RelationAllListInfo>

    @o_2("/api/lularty/ur/black")
    suspend fun blackOperate(@a request: BlackOperateRequest): BaseResponse<Any>


    @f_2("/api/lularty/getAlbum")
    suspend fun getAlbum(@t_2("get_uid") get_uid: Int): BaseResponse<AlbumInfos>


    @o_2("/api/lularty/user_info/user_count")
    suspend fun getUserRelationCount(@t_2("uid") uid: Int): BaseResponse<UserRelation>

    @o_2("/api/lularty/ur/blackList")
    suspend fun getBlackList(@a request: PageRequest): BaseResponse<BlacksInfo>

    @o_2("/api/lularty/addAlbum")
    suspend fun addAlbum(@a request: AlbumsRequest): BaseResponse<Any>


    @o_2("/api/lularty/ur/follow")
    suspend fun follow(@a request: FollowRequest): BaseResponse<Any>

    /**
     * Sends the registration profile as JSON with an explicit header. It is separate from
     * updateUserInfo, which posts a UserUpdateRequest to another path and returns a SuccedTipInfo.
     */
    @k_2("Content-Type: application/json")
    @o_2("/api/lularty/user_info/update")
    suspend fun updateRegisterUserInfo(@a request: RegisterUserInfoReqParams): BaseResponse<Any>

    @f_2("/api/lularty/user_info/status")
    suspend fun getUserInfoStatus(): BaseResponse<UserInfoStatus>

}
