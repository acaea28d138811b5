/*
 * Keeps the chatroom state in a CoroutineState that starts from LogoutAction.INSTANCE, and runs
 * its work on an IO coroutine scope. Most server actions go through simpleNetworkRequest, which
 * takes the room id from the current state and launches the call. RTC actions first check
 * getRtcRoom and isInRoom. XoLEventHandler and the stream helpers feed changes back through
 * updateState reducers. The getters at the end derive the room id, seats and role from the current
 * state, and return null, an empty list or Common outside ChatroomStateImpl.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.EnterRoomResp
import com.calnonia.main.chatroom.model.JoinMicRequestListResp
import com.calnonia.main.chatroom.model.RoomOnlineUsersResp
import com.calnonia.main.chatroom.model.SeatInfo
import com.calnonia.main.xol.XoLManager
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.network.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xolproxy.ChatroomProxy

/**
 * Nothing in this object cancels the scope, so every block launched below runs on past the call
 * that started it.
 */
object ChatroomManager : CoroutineScope by CoroutineScope(Dispatchers.IO), CoroutineState<ChatroomState> by CoroutineState<ChatroomState>(LogoutAction.INSTANCE) {

    /**
     * XoLEventHandler re-emits each proxy event here after it has applied its own state changes.
     */
    internal val xolEventFlow by lazy(XolEventFlowFactory)

    internal val chatroomSocketCommandEventFlow by lazy(ChatroomSocketEventFlowProvider)

    internal val lock by lazy(createChatroomLock)

    /**
     * pushStreamNoNetwork sets this to true after it starts pushing, and cancelPushStream sets it
     * to false after it stops.
     */
    internal val isPushingStream by lazy(IsPushingStreamProvider)

    /**
     * The first collector started in init invokes this for every proxy event.
     */
    internal val xolEventListener by lazy { XoLEventHandler() }

    /** The long-connection subscription of the room's messages. */
    internal val chatroomMsg by lazy(ChatroomMsgRefProvider)

    internal val chatroomCommandUpdateObserver by lazy(ChatroomCommandUpdateObserverProvider)

    /**
     * The collectors start once, on first access to this object, and live as long as its scope.
     */
    init {
        // XoL event listener.
        launch { XoLManager.proxyEventFlow.collect { xolEventListener(it) } }
        // Chatroom event listener.
        launch { collectChatroomCommands(this) }
        // A logout of the app leaves the room.
        launch { observeLoginState() }
    }

    internal val refreshMicLock by lazy(refreshMicLockFactory)

    /**
     * Like the other moderation actions below, this passes no callback, so the caller is never
     * told the outcome. The target uid is also put into uniqueKey, e.g.
     * "addManagerPermission(42)".
     */
    fun addManagerPermission(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "addManagerPermission($uid)",
            networkAction = { roomId, operatorUid -> addManagerPermissionCall(this, roomId, operatorUid, uid) },
            callback = null
        )
    }

    fun blackUser(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "blackUser($uid)",
            networkAction = { roomId, operatorUid -> blackUserCall(this, roomId, operatorUid, uid) },
            callback = null
        )
    }

    /**
     * Does nothing but log when there is no RTC proxy or it is not in a room.
     */
    fun cancelPushStream(seatId: Int, callback: ChatroomCallback<Unit>? = null) {
        val funcName = "cancelPushStream($seatId)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            // The server part runs in the background. The local teardown below neither waits for
            // it nor depends on its result.
            launch { CancelPushStreamBlock(callback, seatId)() }
            // Local removal always uses the logged-in uid.
            streamRemoved(LoginSessionStore.getLoginUid().toString())
            // The stream is removed from the state before the RTC push stops, and the flag is
            // cleared last.
            rtcRoom.cancelPushStream()
            isPushingStream.set(false)
            LogUtils.w("ChatroomManager", "取消推流: $seatId")
        } else {
            LogUtils.d("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Accepts or refuses invitorUid's invitation to seatNumber; the caller's callback sees the
     * answer.
     */
    fun handleJoinMicInvite(invitorUid: Int, seatNumber: Int, accept: Boolean, callback: ChatroomCallback<Boolean>?) {
        // callback is handed on unchanged, so it gets the server's Boolean answer or the error
        // message from simpleNetworkRequest.
        simpleNetworkRequest(
            uniqueKey = "handleJoinMicInvite($accept)",
            networkAction = { roomId, uid -> handleJoinMicInviteCall(this, roomId, uid, invitorUid, seatNumber, accept) },
            callback = callback,
        )
    }

    fun handleJoinMicRequest(recordId: Int, accept: Boolean) {
        simpleNetworkRequest(
            uniqueKey = "handleJoinMicRequest($accept)",
            networkAction = { roomId, uid -> handleJoinMicRequestCall(this, roomId, uid, recordId, accept) },
            callback = null
        )
    }

    fun inviteUserJoinMic(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "inviteUserJoinMic($uid)",
            networkAction = { roomId, fromUid -> inviteUserJoinMicCall(this, roomId, fromUid, uid) },
            callback = null
        )
    }

    fun joinMicRequest(seatNumber: Int) {
        simpleNetworkRequest(
            uniqueKey = "joinMicRequest($seatNumber)",
            networkAction = { roomId, uid -> joinMicRequestAction(seatNumber, this, roomId, uid) },
            callback = null
        )
    }

    /**
     * With the in-projection, a callback typed for any supertype of JoinMicRequestListResp is
     * accepted.
     */
    fun joinMicRequestList(callback: ChatroomCallback<in JoinMicRequestListResp>?) {
        simpleNetworkRequest(
            uniqueKey = "joinMicRequestList",
            networkAction = { roomId, uid -> joinMicRequestListAction(this, roomId, uid) },
            callback = callback
        )
    }

    /**
     * The uid that simpleNetworkRequest supplies is ignored here.
     */
    fun getAllRoomOnlineUsers(callback: ChatroomCallback<in RoomOnlineUsersResp>?) {
        simpleNetworkRequest(
            uniqueKey = "getAllRoomOnlineUsers()",
            networkAction = { roomId, _ -> getAllRoomOnlineUsersCall(this, roomId, 0) },
            callback = callback
        )
    }

    fun leaveMicForce(seatId: Int) {
        simpleNetworkRequest(
            uniqueKey = "leaveMicForce($seatId)",
            networkAction = { roomId, uid -> leaveMicForceAction(seatId, this, roomId, uid) },
            callback = null
        )
    }

    fun leaveRoomForce(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "leaveRoomForce($uid)",
            networkAction = { roomId, operatorUid -> leaveRoomForceAction(uid, this, roomId, operatorUid) },
            callback = null
        )
    }

    /**
     * LoginRoomJob moves the state on while it enters; passwordProvider is asked only when the
     * room has a password.
     */
    fun loginRoom(
        roomId: String,
        roomInfo: ChatroomListItem,
        passwordProvider: suspend () -> String?,
        callback: ChatroomListener<EnterRoomResp>?,
    ) {
        // Returns at once. LoginRoomJob gets this object as well as the callback, so it can move
        // the state while it enters.
        launch {
            LoginRoomJob(this@ChatroomManager, callback, passwordProvider, roomId, roomInfo).run()
        }
    }

    fun logoutRoom(callback: ChatroomCallback<Unit>?) {
        launch {
            logoutRoomTask(callback)
        }
    }

    fun lockMic(seatNumber: Int) {
        simpleNetworkRequest(
            uniqueKey = "lockMic($seatNumber)",
            networkAction = { roomId, uid -> lockMicAction(seatNumber, this, roomId, uid) },
            callback = null
        )
    }

    fun muteMessageForce(uid: Int) {
        // The action comes from muteMessageForceRequest rather than an inline lambda. It still has
        // to match ChatroomApi.(roomId, uid) -> BaseResponse<T>, which simpleNetworkRequest
        // expects.
        simpleNetworkRequest(
            uniqueKey = "muteMessageForce($uid)",
            networkAction = muteMessageForceRequest(uid),
            callback = null
        )
    }

    fun muteMicForce(seatId: Int) {
        simpleNetworkRequest(
            uniqueKey = "muteMicForce($seatId)",
            networkAction = muteMicForceRequest(seatId),
            callback = null
        )
    }

    /**
     * The in-room check runs on the calling thread, before muteMicrophoneTask is launched.
     */
    fun muteMicrophone(enabled: Boolean) {
        val funcName = "muteMicrophone($enabled)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            launch { muteMicrophoneTask(enabled) }
        } else {
            LogUtils.d("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }
    /**
     * Works only on the local RTC proxy and synchronously: no server call and no state change.
     */
    fun muteSpeaker(enabled: Boolean) {
        val funcName = "muteSpeaker($enabled)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            rtcRoom.muteSpeaker(enabled)
            LogUtils.w("ChatroomManager", "关闭扬声器: $enabled")
        } else {
            LogUtils.d("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Starts pushing locally without asking the server. It needs an RTC proxy that is in a room
     * and a ChatroomStateImpl whose isXolLoginRoom is true.
     */
    internal fun pushStreamNoNetwork() {
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val currState = currentState()
            if (currState is ChatroomStateImpl && currState.isXolLoginRoom) {
                val streamId = currState.streamId
                // Pushes first, then sets the flag, then records the user's own stream in the
                // state under the login uid as a string, the same key that cancelPushStream
                // removes.
                rtcRoom.pushStream(streamId)
                isPushingStream.set(true)
                streamAdded(LoginSessionStore.getLoginUid().toString(), streamId)
            } else {
                LogUtils.d("ChatroomManager", "错误的状态: $currState, 无法推流.")
            }
        } else {
            LogUtils.d("ChatroomManager", "无法执行: pushStreamNoNetwork(), 当前不在房间")
        }
    }

    /**
     * Takes seatId through the server, then pushes. Pushing needs the XoL room connection flag
     * set by XoLEventHandler.
     */
    fun pushStream(seatId: Int, callback: ChatroomCallback<Unit>? = null) {
        val funcName = "pushStream($seatId)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val currState = currentState()
            if (currState is ChatroomStateImpl && currState.isXolLoginRoom) {
                // The package-level pushStream is named with its full path because a plain call
                // here would resolve to this member and recurse. It receives the state captured
                // above, not whatever state exists when it runs.
                launch { com.calnonia.main.chatroom.pushStream(currState, seatId, callback) }
            } else {
                LogUtils.d("ChatroomManager", "错误的状态: $currState, 无法推流.")
            }
        } else {
            LogUtils.d("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Returns at once. A refresh that is already running makes this one a no-op.
     */
    fun refreshMicSeatsInfo() {
        launch {
            // The full path picks the package-level function; a plain call would launch this
            // member again without end.
            com.calnonia.main.chatroom.refreshMicSeatsInfo()
        }
    }

    fun removeManagerPermission(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "removeManagerPermission($uid)",
            networkAction = RemoveManagerPermissionHandler(uid),
            callback = null
        )
    }

    fun removeMuteMessageForce(uid: Int) {
        simpleNetworkRequest(
            uniqueKey = "removeMuteMessageForce($uid)",
            networkAction = RemoveMuteMessageForceHandler(uid),
            callback = null
        )
    }

    fun removeMuteMicForce(seatId: Int) {
        simpleNetworkRequest(
            uniqueKey = "removeMuteMicForce($seatId)",
            networkAction = RemoveMuteMicForceHandler(seatId),
            callback = null
        )
    }

    fun unlockMic(seatNumber: Int) {
        simpleNetworkRequest(
            uniqueKey = "unlockMic($seatNumber)",
            networkAction = UnlockMicHandler(seatNumber),
            callback = null
        )
    }

    /**
     * Runs networkAction with the room's id and the logged-in uid, and reports the answer to
     * callback. Without a room, or with an empty room id, nothing is sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> simpleNetworkRequest(
        uniqueKey: String,
        networkAction: suspend ChatroomApi.(roomId: String, uid: Int) -> BaseResponse<T>,
        callback: ChatroomCallback<in T>?
    ) {
        // roomId is read now, on the calling thread.
        val currState = currentState()
        // Same two states as the roomId getter below. Any other state, such as a logged-out one,
        // yields null.
        val roomId = when (currState) {
            is ChatroomStateImpl -> currState.roomId
            is RequestingRoomLogin -> currState.roomId
            else -> null
        }
        // In this case the callback is never invoked, unlike the empty-id case below, where it
        // gets onError.
        if (roomId == null) {
            LogUtils.d("ChatroomManager", "$uniqueKey 网络请求失败，错误状态: $currState")
            return
        }
        if (roomId.isEmpty()) {
            callback?.onError("roomId 为空")
            return
        }
        // The unchecked cast erases T so one non-generic block type can carry any callback; the
        // runtime does not check it.
        launch(block = SimpleNetworkRequestBlock(networkAction, roomId, callback as ChatroomCallback<Any?>?, uniqueKey))
    }

    /**
     * Reads whatever proxy XoLManager holds at call time. A null result is treated everywhere
     * above as not being in a room.
     */
    fun getRtcRoom(): ChatroomProxy? {
        return XoLManager.chatroomProxy.value.get()
    }

    internal fun streamAdded(uid: String, streamId: String) {
        // Only a ChatroomStateImpl is reduced; any other state is returned as it is.
        updateState { state ->
            if (state is ChatroomStateImpl) {
                StreamAddedReducer(uid, streamId)(state)
            } else {
                state
            }
        }
    }

    internal fun streamRemoved(uid: String) {
        updateState { state ->
            if (state is ChatroomStateImpl) {
                StreamRemovedReducer(uid)(state)
            } else {
                state
            }
        }
    }

    internal fun updateSpeakingVolume(uid: String, volume: Float) {
        // The first check skips updateState altogether outside a room. The check inside the lambda
        // still covers a state change that happens between the two reads.
        if (currentState() is ChatroomStateImpl) {
            updateState { state ->
                if (state is ChatroomStateImpl) {
                    UpdateSpeakingVolumeReducer(uid, volume)(state)
                } else {
                    state
                }
            }
        }
    }

    val roomId: String?
        get() = when (val state = currentState()) {
            is ChatroomStateImpl -> state.roomId
            is RequestingRoomLogin -> state.roomId
            else -> null
        }

    val seatInfo: SeatInfo?
        get() = getSeatInfo(LoginSessionStore.getLoginUid())

    /** The logged-in user's seat, as seatInfo, in the form its callers call. */
    @JvmName("seatInfoOfLoginUser")
    fun getSeatInfo(): SeatInfo? = seatInfo

    /**
     * Returns the first seat whose uid matches. It is null outside a room, or when the uid is not
     * seated.
     */
    fun getSeatInfo(uid: Int): SeatInfo? {
        return (currentState() as? ChatroomStateImpl)?.seats?.find { it.uid == uid }
    }

    /**
     * A seat counts as empty when its uid is 0 or negative, e.g. -1.
     */
    val emptySeats: List<SeatInfo>
        get() = seatList.filter { it.uid <= 0 }

    val seatList: List<SeatInfo>
        get() = currentState().let {
            when (it) {
                is ChatroomStateImpl -> it.seats
                else -> emptyList()
            }
        }

    /** The seat list, as its callers call for it. */
    @JvmName("seatListOf")
    fun getSeatList(): List<SeatInfo> = seatList

    /**
     * Common is the default in every state other than ChatroomStateImpl, including while a login
     * is still in progress.
     */
    val myRole: ChatroomRole
        get() = when (val state = currentState()) {
            is ChatroomStateImpl -> state.role
            else -> ChatroomRole.Common
        }

}
