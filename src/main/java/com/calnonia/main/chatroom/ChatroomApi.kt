/*
 * Declares the chatroom's server calls as a Retrofit interface, with one suspend function per room
 * action. Each function POSTs its request object as the body to a fixed path under the same
 * prefix, and gets back a BaseResponse wrapping the payload. Queries return typed responses: room
 * info, entering, the password check, the mic request list, online users and seats. Most
 * moderation and seat actions (inviting, auditing, muting, locking, kicking, blacklisting, manager
 * changes) return a Boolean payload, and sharing returns an untyped Any. Note that roomInfo takes
 * a MuteMicSelfReq as its body, the same request type that muteMicSelf uses.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.AddManagerPermissionReq
import com.calnonia.main.chatroom.model.BlackUserReq
import com.calnonia.main.chatroom.model.EnterRoomReq
import com.calnonia.main.chatroom.model.EnterRoomResp
import com.calnonia.main.chatroom.model.ExitRoomReq
import com.calnonia.main.chatroom.model.HandleJoinMicInviteReq
import com.calnonia.main.chatroom.model.HandleJoinMicRequestReq
import com.calnonia.main.chatroom.model.InviteUserJoinMicReq
import com.calnonia.main.chatroom.model.JoinMicRequestListReq
import com.calnonia.main.chatroom.model.JoinMicRequestListResp
import com.calnonia.main.chatroom.model.LeaveMicForceReq
import com.calnonia.main.chatroom.model.LeaveRoomForceReq
import com.calnonia.main.chatroom.model.LockMicReq
import com.calnonia.main.chatroom.model.MuteMessageForceReq
import com.calnonia.main.chatroom.model.MuteMicForceReq
import com.calnonia.main.chatroom.model.MuteMicSelfReq
import com.calnonia.main.chatroom.model.PasswordCheckReq
import com.calnonia.main.chatroom.model.PasswordCheckResp
import com.calnonia.main.chatroom.model.QuerySeatsReq
import com.calnonia.main.chatroom.model.QuerySeatsResp
import com.calnonia.main.chatroom.model.RemoveBlackUserReq
import com.calnonia.main.chatroom.model.RemoveManagerPermissionReq
import com.calnonia.main.chatroom.model.RemoveMuteMessageForceReq
import com.calnonia.main.chatroom.model.RemoveMuteMicForceReq
import com.calnonia.main.chatroom.model.RemoveMuteMicSelfReq
import com.calnonia.main.chatroom.model.RequestCancelPushStreamReq
import com.calnonia.main.chatroom.model.RequestPushStreamReq
import com.calnonia.main.chatroom.model.RoomInfoResp
import com.calnonia.main.chatroom.model.RoomOnlineUsersReq
import com.calnonia.main.chatroom.model.RoomOnlineUsersResp
import com.calnonia.main.chatroom.model.ShareRoomRequest
import com.calnonia.main.chatroom.model.UnlockMicReq
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. Each path starts with a
 * slash, so Retrofit resolves it against the host root of the base URL and drops any path segment
 * the base URL has. Because the functions are suspend and return the body type, a non-2xx HTTP
 * status is thrown as an HttpException rather than returned. Callers must therefore catch it
 * around each call, alongside I/O failures. The converter set on the Retrofit instance must handle
 * every request type and BaseResponse.
 */
interface ChatroomApi {
    /**
     * 房间信息
     */
    @POST(value = "/api/lularty/pridedor/room_info")
    suspend fun roomInfo(@Body rquest: MuteMicSelfReq): BaseResponse<RoomInfoResp>

    /**
     * 进入直播间
     */
    @POST(value = "/api/lularty/pridedor/enter")
    suspend fun enterRoom(@Body req: EnterRoomReq): BaseResponse<EnterRoomResp>

    /**
     * 密码校验
     */
    @POST(value = "/api/lularty/pridedor/pw_check")
    suspend fun checkPassword(@Body req: PasswordCheckReq): BaseResponse<PasswordCheckResp>

    /**
     * 房间排麦请求列表
     */
    @POST(value = "/api/lularty/pridedor/apply_page")
    suspend fun joinMicRequestList(@Body req: JoinMicRequestListReq): BaseResponse<JoinMicRequestListResp>

    /**
     * 邀请用户上麦
     */
    @POST(value = "/api/lularty/pridedor/seat_invite")
    suspend fun inviteUserJoinMic(@Body req: InviteUserJoinMicReq): BaseResponse<Boolean>

    /**
     * 处理上麦邀请
     */
    @POST(value = "/api/lularty/pridedor/seat_invite_handle")
    suspend fun handleJoinMicInvite(@Body req: HandleJoinMicInviteReq): BaseResponse<Boolean>

    /**
     * 处理排麦请求
     */
    @POST(value = "/api/lularty/pridedor/seat_audit")
    suspend fun handleJoinMicRequest(@Body req: HandleJoinMicRequestReq): BaseResponse<Boolean>

    /**
     * 上麦，麦位推拉流
     */
    @POST(value = "/api/lularty/pridedor/seat_enter")
    suspend fun requestPushStream(@Body req: RequestPushStreamReq): BaseResponse<Boolean>

    /**
     * 下麦
     */
    @POST(value = "/api/lularty/pridedor/seat_leave")
    suspend fun requestCancelPushStream(@Body req: RequestCancelPushStreamReq): BaseResponse<Boolean>

    /**
     * 删除版主权限
     */
    @POST(value = "/api/lularty/pridedor/unset_mod")
    suspend fun removeManagerPermission(@Body req: RemoveManagerPermissionReq): BaseResponse<Boolean>

    /**
     * 在线用户列表
     */
    @POST(value = "/api/lularty/pridedor/online")
    suspend fun roomOnlineUsers(@Body req: RoomOnlineUsersReq): BaseResponse<RoomOnlineUsersResp>

    /**
     * 添加版主权限
     */
    @POST(value = "/api/lularty/pridedor/set_mod")
    suspend fun addManagerPermission(@Body req: AddManagerPermissionReq): BaseResponse<Boolean>

    /**
     * 删除黑名单
     */
    @POST(value = "/api/lularty/pridedor/unblacklist")
    suspend fun removeBlackUser(@Body req: RemoveBlackUserReq): BaseResponse<Boolean>

    /**
     * 设置黑名单
     */
    @POST(value = "/api/lularty/pridedor/blacklist_user")
    suspend fun blackUser(@Body req: BlackUserReq): BaseResponse<Boolean>

    /**
     * 禁麦
     */
    @POST(value = "/api/lularty/pridedor/seat_mute")
    suspend fun muteMicForce(@Body req: MuteMicForceReq): BaseResponse<Boolean>

    /**
     * 取消禁麦
     */
    @POST(value = "/api/lularty/pridedor/seat_unmute")
    suspend fun removeMuteMicForce(@Body req: RemoveMuteMicForceReq): BaseResponse<Boolean>

    /**
     * 禁言
     */
    @POST(value = "/api/lularty/pridedor/user_mute")
    suspend fun muteMessageForce(@Body req: MuteMessageForceReq): BaseResponse<Boolean>

    /**
     * 解除禁言
     */
    @POST(value = "/api/lularty/pridedor/unmute")
    suspend fun removeMuteMessageForce(@Body req: RemoveMuteMessageForceReq): BaseResponse<Boolean>

    /**
     * 自己禁麦
     */
    @POST(value = "/api/lularty/pridedor/self_mute")
    suspend fun muteMicSelf(@Body req: MuteMicSelfReq): BaseResponse<Boolean>


    /**
     * 取消自己禁麦
     */
    @POST(value = "/api/lularty/pridedor/self_unmute")
    suspend fun removeMuteMicSelf(@Body req: RemoveMuteMicSelfReq): BaseResponse<Boolean>

    /**
     * 房间麦位列表
     */
    @POST(value = "/api/lularty/pridedor/seats")
    suspend fun querySeats(@Body req: QuerySeatsReq): BaseResponse<QuerySeatsResp>

    /**
     * 强制下麦
     */
    @POST(value = "/api/lularty/pridedor/seat_kick")
    suspend fun leaveMicForce(@Body req: LeaveMicForceReq): BaseResponse<Boolean>

    /**
     * 退出房间
     */
    @POST(value = "/api/lularty/pridedor/exit")
    suspend fun exitRoom(@Body req: ExitRoomReq): BaseResponse<Boolean>

    /**
     * 强制退出房间
     */
    @POST(value = "/api/lularty/pridedor/user_kick")
    suspend fun leaveRoomForce(@Body req: LeaveRoomForceReq): BaseResponse<Boolean>

    /**
     * 锁麦
     */
    @POST(value = "/api/lularty/pridedor/seat_lock")
    suspend fun lockMic(@Body req: LockMicReq): BaseResponse<Boolean>

    /**
     * 解锁麦位
     */
    @POST(value = "/api/lularty/pridedor/seat_unlock")
    suspend fun unlockMic(@Body req: UnlockMicReq): BaseResponse<Boolean>

    /**
     * 分享房间
     */
    @POST(value = "/api/lularty/pridedor/room/sharelink")
    suspend fun shareRoom(@Body info: ShareRoomRequest): BaseResponse<Any>
}
