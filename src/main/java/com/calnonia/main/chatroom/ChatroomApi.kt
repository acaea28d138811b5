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

interface ChatroomApi {
    /**
     * 房间信息
     */
    @qg.o_2(value = "/api/lularty/pridedor/room_info")
    suspend fun roomInfo(@qg.a rquest: MuteMicSelfReq): BaseResponse<RoomInfoResp>?

    /**
     * 进入直播间
     */
    @qg.o_2(value = "/api/lularty/pridedor/enter")
    suspend fun enterRoom(@qg.a req: EnterRoomReq): BaseResponse<EnterRoomResp>?

    /**
     * 密码校验
     */
    @qg.o_2(value = "/api/lularty/pridedor/pw_check")
    suspend fun checkPassword(@qg.a req: PasswordCheckReq): BaseResponse<PasswordCheckResp>?

    /**
     * 房间排麦请求列表
     */
    @qg.o_2(value = "/api/lularty/pridedor/apply_page")
    suspend fun joinMicRequestList(@qg.a req: JoinMicRequestListReq): BaseResponse<JoinMicRequestListResp>?

    /**
     * 邀请用户上麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_invite")
    suspend fun inviteUserJoinMic(@qg.a req: InviteUserJoinMicReq): BaseResponse<Boolean>?

    /**
     * 处理上麦邀请
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_invite_handle")
    suspend fun handleJoinMicInvite(@qg.a req: HandleJoinMicInviteReq): BaseResponse<Boolean>?

    /**
     * 处理排麦请求
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_audit")
    suspend fun handleJoinMicRequest(@qg.a req: HandleJoinMicRequestReq): BaseResponse<Boolean>?

    /**
     * 上麦，麦位推拉流
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_enter")
    suspend fun requestPushStream(@qg.a req: RequestPushStreamReq): BaseResponse<Boolean>?

    /**
     * 下麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_leave")
    suspend fun requestCancelPushStream(@qg.a req: RequestCancelPushStreamReq): BaseResponse<Boolean>?

    /**
     * 删除版主权限
     */
    @qg.o_2(value = "/api/lularty/pridedor/unset_mod")
    suspend fun removeManagerPermission(@qg.a req: RemoveManagerPermissionReq): BaseResponse<Boolean>?

    /**
     * 在线用户列表
     */
    @qg.o_2(value = "/api/lularty/pridedor/online")
    suspend fun roomOnlineUsers(@qg.a req: RoomOnlineUsersReq): BaseResponse<RoomOnlineUsersResp>?

    /**
     * 添加版主权限
     */
    @qg.o_2(value = "/api/lularty/pridedor/set_mod")
    suspend fun addManagerPermission(@qg.a req: AddManagerPermissionReq): BaseResponse<Boolean>?

    /**
     * 删除黑名单
     */
    @qg.o_2(value = "/api/lularty/pridedor/unblacklist")
    suspend fun removeBlackUser(@qg.a req: RemoveBlackUserReq): BaseResponse<Boolean>?

    /**
     * 设置黑名单
     */
    @qg.o_2(value = "/api/lularty/pridedor/blacklist_user")
    suspend fun blackUser(@qg.a req: BlackUserReq): BaseResponse<Boolean>?

    /**
     * 禁麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_mute")
    suspend fun muteMicForce(@qg.a req: MuteMicForceReq): BaseResponse<Boolean>?

    /**
     * 取消禁麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_unmute")
    suspend fun removeMuteMicForce(@qg.a req: RemoveMuteMicForceReq): BaseResponse<Boolean>?

    /**
     * 禁言
     */
    @qg.o_2(value = "/api/lularty/pridedor/user_mute")
    suspend fun muteMessageForce(@qg.a req: MuteMessageForceReq): BaseResponse<Boolean>?

    /**
     * 解除禁言
     */
    @qg.o_2(value = "/api/lularty/pridedor/unmute")
    suspend fun removeMuteMessageForce(@qg.a req: RemoveMuteMessageForceReq): BaseResponse<Boolean>?

    /**
     * 自己禁麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/self_mute")
    suspend fun muteMicSelf(@qg.a req: MuteMicSelfReq): BaseResponse<Boolean>?


    /**
     * 取消自己禁麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/self_unmute")
    suspend fun removeMuteMicSelf(@qg.a req: RemoveMuteMicSelfReq): BaseResponse<Boolean>?

    /**
     * 房间麦位列表
     */
    @qg.o_2(value = "/api/lularty/pridedor/seats")
    suspend fun querySeats(@qg.a req: QuerySeatsReq): BaseResponse<QuerySeatsResp>?

    /**
     * 强制下麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_kick")
    suspend fun leaveMicForce(@qg.a req: LeaveMicForceReq): BaseResponse<Boolean>?

    /**
     * 退出房间
     */
    @qg.o_2(value = "/api/lularty/pridedor/exit")
    suspend fun exitRoom(@qg.a req: ExitRoomReq): BaseResponse<Boolean>?

    /**
     * 强制退出房间
     */
    @qg.o_2(value = "/api/lularty/pridedor/user_kick")
    suspend fun leaveRoomForce(@qg.a req: LeaveRoomForceReq): BaseResponse<Boolean>?

    /**
     * 锁麦
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_lock")
    suspend fun lockMic(@qg.a req: LockMicReq): BaseResponse<Boolean>?

    /**
     * 解锁麦位
     */
    @qg.o_2(value = "/api/lularty/pridedor/seat_unlock")
    suspend fun unlockMic(@qg.a req: UnlockMicReq): BaseResponse<Boolean>?

    /**
     * 分享房间
     */
    @qg.o_2(value = "/api/lularty/pridedor/room/sharelink")
    suspend fun shareRoom(@qg.a info: ShareRoomRequest): BaseResponse<Any>
}
