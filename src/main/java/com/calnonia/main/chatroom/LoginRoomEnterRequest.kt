/*
 * Sends the room-entry request through the given ChatroomService and acts on the error code in the
 * reply. On code 0 it gives the response to the listener, moves ChatroomManager into the logged-in
 * state, refreshes mic seats, starts the proxy's chatroom link and replaces the message
 * connection. On failure codes it moves to a logout state and reports an error. It is a suspend
 * function value that LoginRoomJob hands to NetworkClient.apiCall, and it always returns the
 * response it got.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.conn.ChatroomConn
import com.calnonia.main.chatroom.model.EnterRoomReq
import com.calnonia.main.chatroom.model.EnterRoomResp
import com.vallelia.common.network.BaseResponse
import xolproxy.ChatroomProxy
import xolproxy.PushableChatRoomUser

internal class LoginRoomEnterRequest(
    private val roomId: String,
    private val currentUid: Int,
    private val password: String,
    private val callback: ChatroomListener<EnterRoomResp>?,
    private val xolProxy: ChatroomProxy,
    private val roomInfo: ChatroomListItem
) :suspend(ChatroomService) -> BaseResponse<EnterRoomResp> {

    override suspend fun invoke(service: ChatroomService): BaseResponse<EnterRoomResp> {

        // A null reply is replaced by a default BaseResponse, so the checks below never have to
        // handle a null response.
        val request = service.enterRoom(
            EnterRoomReq(
                roomId = this@LoginRoomEnterRequest.roomId,
                uid = currentUid,
                password = password
            )
        ) ?: BaseResponse()

        if (request.dmError == 0) {
            callback?.onResult(request.data!!)
            ChatroomManager.updateState(roomLoggedInReducer(
                request.data!!,
                this@LoginRoomEnterRequest.roomId,
                roomInfo
            ))

            LogUtils.w("ChatroomManager", "进入房间: ${request.data}")
            ChatroomManager.refreshMicSeatsInfo()

            xolProxy.setXoLEventListener(ChatroomManager.xolEventListener)
            xolProxy.startChatroomLink(
                roomId,
                request.data!!.roomOwnerId.toString(),
                PushableChatRoomUser(currentUid.toString()),
                startPullReducer,
                RequestPullType.CDN,
                RequestPushType.RTCAndCDN
            )

            LogUtils.w("ChatroomManager", "进入房间网络请求成功: ${roomId}")

            val conn = ChatroomConn(roomId)
            // getAndSet swaps in the new connection in one step, and the previous room's
            // connection, if any, is then unsubscribed.
            val oldConn = ChatroomManager.chatroomMsg.getAndSet(conn)
            oldConn?.unsubscribe(false)
            // The seat-message observer is attached before subscribe(), so messages that arrive
            // right after subscribing already have a handler.
            conn.onSeatMsg = ChatroomManager.chatroomCommandUpdateObserver
            conn.subscribe()
        }

        // This branch takes codes 404, 500 and 502, plus any other non-zero code below 6000,
        // negative codes included. For example, 400 calls onPasswordError with the server's
        // errorMsg, while 404 calls onError with a message holding roomId and the response. Codes
        // of 6000 or more change no state, call no callback and are only returned.
        if (request.dmError == 404 || request.dmError == 502 || request.dmError == 500 || (request.dmError != 0 && request.dmError <6000)) {
            ChatroomManager.updateState(logoutReducerNested)
            val message = "进入房间网络请求失败: ${roomId}, $request"
            if (request.dmError == 400) {
                callback?.onPasswordError(request.errorMsg)
            } else {
                callback?.onError(message)
            }
            LogUtils.d("ChatroomManager", message)

        } else if (request.dmError == 4000 || request.dmError ==4080 ||
            request.dmError == 4010 || request.dmError == 5000
        ) {

            ChatroomManager.updateState(logoutReducerNested)
            val message = "进入房间网络请求失败: ${roomId}, $request"

            if (request.dmError == 400) {
                callback?.onPasswordError(request.errorMsg)
            } else {
                callback?.onError(message)
            }

            LogUtils.d("ChatroomManager", message)

        }
        return request

    }

}
