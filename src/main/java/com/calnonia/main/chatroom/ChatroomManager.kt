package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.stream.EnterRoomCallback
import com.calnonia.chatroom.ui.room.stream.view.seat.SeatDataCallback
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.SeatInfo
import com.calnonia.main.xol.XoLManager
import com.tans.tuiutils.state.CoroutineState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import xolproxy.ChatroomProxy
import xolproxy.ProxyEvent

/**
 * Held state starts as LogoutAction. Every launch below runs in this object's own scope.
 */
object ChatroomManager : CoroutineScope by CoroutineScope(r0_2.b), CoroutineState<ChatroomState> by CoroutineState<ChatroomState>(LogoutAction) {

    /**
     * No replay, so a collector only sees events emitted after it subscribes.
     */
    internal val xolEventFlow: MutableSharedFlow<ProxyEvent> by lazy { MutableSharedFlow() }

    private val chatroomSocketCommandEventFlow: MutableSharedFlow<ChatroomCommandEvent> by lazy { MutableSharedFlow() }

    private val lock by lazy { Mutex() }

    private val isPushingStream by lazy { AtomicBoolean(false) }

    private val xolEventListener by lazy { XoLEventHandler() }

    private val chatroomMsg by lazy { MutableSharedFlow<String>() }

    private val chatroomCommandUpdateObserver by lazy { FlowCollector<ChatroomCommandEvent> { refreshMicSeatsInfo() } }

    /**
     * Both collectors start once, on first access to this object, and live as long as its scope.
     */
    init {
        // XoL event listener.
        launch { XoLManager.proxyEventFlow.collect { xolEventListener(it) } }
        // Chatroom event listener.
        launch { chatroomSocketCommandEventFlow.collect(chatroomCommandUpdateObserver) }
    }

    /**
     * Serialises seat refreshes so that fetches apply in start order and an older result cannot
     * overwrite a newer one.
     */
    private val refreshMicLock by lazy { Mutex() }

    fun addManagerPermission(uid: Int) {
        simpleNetworkRequest(
            funcName = "addManagerPermission($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.addManagerPermission(roomId, uid, callback)
                } else {
                    // The lambda's callback is the one given to simpleNetworkRequest, null here,
                    // so an empty roomId ends the request unreported.
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun blackUser(uid: Int) {
        simpleNetworkRequest(
            funcName = "blackUser($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.blackUser(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    /**
     * The server request is launched without waiting for it. The local stream is stopped at once,
     * whatever the server answers.
     */
    fun cancelPushStream(uid: Int) {
        val funcName = "cancelPushStream($uid)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            launch {
                simpleNetworkRequest(
                    funcName = funcName,
                    networkRequest = networkRequest@{ roomId, proxy, callback ->
                        proxy.cancelPushStream(roomId, uid, callback)
                    },
                    callback = null
                )
            }
            // Local removal always uses the logged-in uid. The uid argument goes only to the
            // server and the log.
            streamRemoved(LoginSessionStore.getLoginUid().toString())
            rtcRoom.cancelPushStream()
            isPushingStream.set(false)
            u_2.k("ChatroomManager", "取消推流: $uid")
        } else {
            u_2.m("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * The caller's callback is passed through to the proxy, so the caller sees both success and
     * the empty-roomId error.
     */
    fun handleJoinMicInvite(timeoutMs: Int, seatNumber: Int, accept: Boolean, callback: ChatroomCallback<*>?) {
        simpleNetworkRequest(
            funcName = "handleJoinMicInvite($accept)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.handleJoinMicInvite(timeoutMs, roomId, seatNumber, accept, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = callback,
        )
    }

    fun handleJoinMicRequest(uid: Int, accept: Boolean) {
        simpleNetworkRequest(
            funcName = "handleJoinMicRequest($accept)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (accept) {
                    if (roomId.isNotEmpty()) {
                        proxy.handleJoinMicRequest(roomId, uid, accept, callback)
                    } else {
                        callback?.onError("roomId 为空")
                    }
                } else {
                    proxy.confirmJoinMicRequest(uid, accept, callback)
                }
            },
            callback = null
        )
    }

    fun inviteUserJoinMic(uid: Int) {
        simpleNetworkRequest(
            funcName = "inviteUserJoinMic($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.inviteUserJoinMic(roomId, uid, callback)
                } else {
                    callback?.onError(message = "roomId 为空")
                }
            },
            callback = null
        )
    }

    fun joinMicRequest(seatNumber: Int) {
        simpleNetworkRequest(
            funcName = "joinMicRequest($seatNumber)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.joinMicRequest(roomId, seatNumber, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    /**
     * Unlike most requests here, roomId is sent as-is, even when empty.
     */
    fun joinMicRequestList(callback: SeatDataCallback) {
        simpleNetworkRequest(
            funcName = "joinMicRequestList",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                proxy.joinMicRequestList(roomId, callback)
            },
            callback = callback
        )
    }

    fun getAllRoomOnlineUsers(callback: SeatDataCallback) {
        simpleNetworkRequest(
            funcName = "getAllRoomOnlineUsers()",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                proxy.getAllRoomOnlineUsers(roomId, callback)
            },
            callback = callback
        )
    }

    fun leaveMicForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "leaveMicForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.leaveMicForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun leaveRoomForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "leaveRoomForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.leaveRoomForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    /**
     * The state is switched before the caller's callback runs, so the caller already sees the new
     * state.
     */
    fun loginRoom(
        roomId: String,
        roomInfo: ChatroomListItem,
        passwordProvider: suspend () -> String,
        callback: EnterRoomCallback?,
    ) {
        launch {
            XoLManager.loginRoom2(
                passwordProvider = passwordProvider,
                roomInfo = roomInfo,
                callback = object : EnterRoomCallback {
                    override fun onEnterRoomCallback(
                        roomUserInfo: RoomUserInfo?,
                        roomInfoDetail: RoomInfoDetail?,
                        reason: String?
                    ) {
                        // If either value is missing, the state goes back to RequestingRoomLogin
                        // with the same roomId, so room-scoped requests still find an id.
                        if (roomUserInfo == null || roomInfoDetail == null) {
                            updateState {
                                RequestingRoomLogin(
                                    roomId = roomId,
                                )
                            }
                        } else {
                            updateState {
                                ChatroomStateImpl(
                                    roomId = roomId,
                                    streamId = roomUserInfo.streamId,
                                )
                            }
                        }
                        callback?.onEnterRoomCallback(roomUserInfo, roomInfoDetail, reason)
                    }
                }
            )
        }
    }

    /**
     * Leaves the held state untouched. Only the proxy is asked to leave.
     */
    fun logoutRoom(callback: ChatroomCallback<*>?) {
        launch {
            XoLManager.logoutRoom2(callback)
        }
    }

    fun lockMic(seatNumber: Int) {
        simpleNetworkRequest(
            funcName = "lockMic($seatNumber)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.lockMic(roomId, seatNumber, callback)
                } else {
                    callback?.onError(message = "roomId 为空")
                }
            },
            callback = null
        )
    }

    fun muteMessageForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "muteMessageForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.muteMessageForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun muteMicForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "muteMicForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.muteMicForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    /**
     * Only the server request is made here. The local mute follows in MuteMicCallback once the
     * server succeeds.
     */
    fun muteMicrophone(enabled: Boolean) {
        val funcName = "muteMicrophone($enabled)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            launch {
                val requestCallback = MuteMicCallback(enabled)
                simpleNetworkRequest(
                    funcName = funcName,
                    networkRequest = networkRequest@{ roomId, proxy, callback ->
                        proxy.muteMicrophone(roomId, enabled, callback)
                    },
                    callback = requestCallback,
                )
            }
        } else {
            u_2.m("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Local only: no server request, unlike muteMicrophone.
     */
    fun muteSpeaker(enabled: Boolean) {
        val funcName = "muteSpeaker($enabled)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            rtcRoom.muteSpeaker(enabled)
            u_2.k("ChatroomManager", "关闭扬声器: $enabled")
        } else {
            u_2.m("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Room and state are checked again because this runs later in a coroutine, and either may have
     * changed since pushStream checked them.
     */
    private fun pushStreamNoNetwork() {
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val currState = currentState()
            if (currState is ChatroomStateImpl && currState.isXolLoginRoom) {
                val streamId = currState.streamId
                rtcRoom.pushStream(streamId)
                isPushingStream.set(true)
                // Records the user's own stream under the logged-in uid, the same key
                // cancelPushStream removes.
                streamAdded(LoginSessionStore.getLoginUid().toString(), streamId)
            } else {
                u_2.m("ChatroomManager", "错误的状态: $currState, 无法推流.")
            }
        } else {
            u_2.m("ChatroomManager", "无法执行: pushStreamNoNetwork(), 当前不在房间")
        }
    }

    /**
     * uid is used only in the log. Pushing needs the XoL room connection flag set by
     * XoLEventHandler.
     */
    fun pushStream(uid: Int) {
        val funcName = "pushStream($uid)"
        val rtcRoom = getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val currState = currentState()
            if (currState is ChatroomStateImpl && currState.isXolLoginRoom) {
                launch { pushStreamNoNetwork() }
            } else {
                u_2.m("ChatroomManager", "错误的状态: $currState, 无法推流.")
            }
        } else {
            u_2.m("ChatroomManager", "无法执行: $funcName, 当前不在房间")
        }
    }

    /**
     * Returns at once. Without a room id or proxy the refresh ends silently and the seats are left
     * as they were.
     */
    fun refreshMicSeatsInfo() {
        launch {
            refreshMicLock.withLock {
                val currRoomId = roomId ?: return@withLock
                val proxy = getRtcRoom() ?: return@withLock
                val seats = proxy.getMicSeatsInfo(currRoomId)
                // If the state left ChatroomStateImpl during the fetch, the fetched seats are
                // dropped.
                updateState { state -> if (state is ChatroomStateImpl) state.copy(seats = seats) else state }
            }
        }
    }

    fun removeManagerPermission(uid: Int) {
        simpleNetworkRequest(
            funcName = "removeManagerPermission($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.removeManagerPermission(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun removeMuteMessageForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "removeMuteMessageForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.removeMuteMessageForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun removeMuteMicForce(uid: Int) {
        simpleNetworkRequest(
            funcName = "removeMuteMicForce($uid)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.removeMuteMicForce(roomId, uid, callback)
                } else {
                    callback?.onError("roomId 为空")
                }
            },
            callback = null
        )
    }

    fun unlockMic(seatNumber: Int) {
        simpleNetworkRequest(
            funcName = "unlockMic($seatNumber)",
            networkRequest = networkRequest@{ roomId, proxy, callback ->
                if (roomId.isNotEmpty()) {
                    proxy.unlockMic(roomId, seatNumber, callback)
                } else {
                    callback?.onError(message = "roomId 为空")
                }
            },
            callback = null
        )
    }

    fun simpleNetworkRequest(
        funcName: String,
        networkRequest: suspend (roomId: String, proxy: ChatroomProxy, callback: ChatroomCallback<*>?) -> Unit,
        callback: ChatroomCallback<*>?
    ) {
        // roomId is read now, on the calling thread. The proxy is read later, inside the launched
        // coroutine.
        val currState = currentState()
        val roomId = when (currState) {
            is ChatroomStateImpl -> currState.roomId
            is RequestingRoomLogin -> currState.roomId
            LogoutAction -> null
        }
        // Only LogoutAction stops the request here. An empty roomId passes, and each caller checks
        // it itself.
        if (roomId == null) {
            u_2.m("ChatroomManager", "$funcName 网络请求失败，错误状态: $currState")
            return
        }
        launch {
            val proxy = getRtcRoom()
            if (proxy != null) {
                networkRequest(roomId, proxy, callback)
            } else {
                u_2.m("ChatroomManager", "无法执行: $funcName, 当前不在房间")
            }
        }
    }

    fun getRtcRoom(): ChatroomProxy? {
        return XoLManager.chatroomProxy.value.get()
    }

    /**
     * Ignored unless a room is fully logged in.
     */
    internal fun streamAdded(uid: String, streamId: String) {
        updateState { state ->
            if (state is ChatroomStateImpl) {
                state.streamAddedUpdate(uid, streamId)()
            } else {
                state
            }
        }
    }

    internal fun streamRemoved(uid: String) {
        updateState { state ->
            if (state is ChatroomStateImpl) {
                state.streamRemovedUpdate(uid)()
            } else {
                state
            }
        }
    }

    internal fun updateSpeakingVolume(uid: String, volume: Float) {
        // Volume events are frequent, so this read skips the state update when no room is open.
        // The inner check is still needed because the state may change in between.
        if (currentState() is ChatroomStateImpl) {
            updateState { state ->
                if (state is ChatroomStateImpl) {
                    state.updateSpeakingVolumeUpdate(uid, volume)()
                } else {
                    state
                }
            }
        }
    }

    val roomId: String?
        get() = when (val state = currentState()) {
            is ChatroomStateImpl -> state.roomId
            LogoutAction -> null
            is RequestingRoomLogin -> state.roomId
        }

    val seatInfo: SeatInfo?
        get() = getSeatInfo(LoginSessionStore.getLoginUid())

    /**
     * Null when no room is logged in or the uid holds no seat. The first matching seat wins.
     */
    fun getSeatInfo(uid: Int): SeatInfo? {
        return (currentState() as? ChatroomStateImpl)?.seats?.find { it.uid == uid }
    }

    /**
     * A seat with uid 0 or below counts as free.
     */
    val emptySeats: List<SeatInfo>
        get() = seatList.filter { it.uid <= 0 }

    /**
     * Empty unless a room is fully logged in.
     */
    val seatList: List<SeatInfo>
        get() = currentState().let {
            when (it) {
                is ChatroomStateImpl -> it.seats
                else -> emptyList()
            }
        }

    /**
     * Common while logged out or still logging in.
     */
    val myRole: ChatroomRole
        get() = when (val state = currentState()) {
            is ChatroomStateImpl -> state.role
            LogoutAction -> ChatroomRole.Common
            is RequestingRoomLogin -> ChatroomRole.Common
        }

}
