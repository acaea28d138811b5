/*
 * Runs one attempt to enter a chatroom under ChatroomManager.lock, so attempts never overlap. It
 * refuses entry when no user is logged in, when no proxy is available, or when a session is still
 * active. Otherwise it marks the room as requesting and asks the server whether a password is
 * needed, getting one from passwordProvider if so. Finally it sends the entry request through
 * LoginRoomEnterRequest. Every failure before that last step reports to the callback and returns
 * early.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.EnterRoomResp
import com.calnonia.main.xol.XoLManager
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.sync.withLock

internal class LoginRoomJob(
    private val manager: ChatroomManager,
    private val callback: ChatroomListener<EnterRoomResp>?,
    private val passwordProvider: suspend () -> String?,
    private val roomId: String,
    private val roomInfo: ChatroomListItem
) {
    suspend fun run() {
        // passwordProvider is called while this lock is held, so a concurrent run waits until the
        // password is supplied.
        ChatroomManager.lock.withLock {

            val rtcRoom = manager.getRtcRoom()

            val currentUid = LoginSessionStore.getLoginUid()

            if (currentUid == 0) {
                callback?.onEnterFailed("当前用户已经 logout，无法进入房间.")
                LogUtils.d("ChatroomManager", "当前用户已经 logout，无法进入房间.")
                return
            }

            if (rtcRoom == null) {
                callback?.onEnterFailed("XolProxy 实例为空，不能进入房间.")
                LogUtils.d("ChatroomManager", "XolProxy 实例为空，不能进入房间.")
                return
            }


            val oldRtcRoom = XoLManager.chatroomProxy.value.get()
            // Entry is allowed only when the existing proxy is not in a room and the state is
            // exactly LogoutAction.INSTANCE. Any state left over from an earlier requesting or
            // logged-in step blocks it.
            if ( (oldRtcRoom?.isInRoom() == true) || ChatroomManager.currentState() != LogoutAction.INSTANCE) {
                callback?.onEnterFailed("当前在连麦中，无法再次进入房间.")
                LogUtils.d("ChatroomManager", "当前在连麦中，无法再次进入房间.")
                return
            }

            ChatroomManager.updateState(loginRoomRequesting(roomId, roomInfo))
            val checkPassword = NetworkClient.apiCall(ChatroomService::class.java,
                PasswordCheckBlock(currentUid, roomId)
            )

            val isNeedPassword = checkPassword.data?.isNeedPassword
            // A missing response body and a null flag both count as a failed check. The requesting
            // state set above is replaced before returning.
            if (isNeedPassword == null) {
                ChatroomManager.updateState(logoutReducer())
                callback?.onEnterFailed("网络检查密码失败")
                LogUtils.d("ChatroomManager", "网络检查密码失败")
                return
            }
            //获取密码
            var password: String?
            if (isNeedPassword) {
                password = passwordProvider()
            } else {
                password = ""
            }

            // Only the provider can yield null here, because the other branch always assigns a
            // non-null value.
            if (password == null) {

                ChatroomManager.updateState(logoutReducerAlt())
                callback?.onPasswordError(null)
                LogUtils.d("ChatroomManager", "获取密码失败")
                return

            }

            //真正进入房间
            NetworkClient.apiCall(ChatroomService::class.java,
                LoginRoomEnterRequest(
                    roomId = roomId,
                    currentUid = currentUid,
                    password = password,
                    callback = callback,
                    rtcRoom,
                    roomInfo = roomInfo
                )
            )


        }
    }
}
