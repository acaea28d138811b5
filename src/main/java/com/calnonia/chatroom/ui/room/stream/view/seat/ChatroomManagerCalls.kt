package com.calnonia.chatroom.ui.room.stream.view.seat

import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams
import com.calnonia.main.chatroom.ChatroomCallback
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.model.JoinMicRequestListResp
import com.calnonia.main.chatroom.model.RoomOnlineUsersResp
import com.vallelia.common.network.NetworkClient

/*
 * The seat layout and its dialogs call ChatroomManager's seat and user actions under these names.
 */

internal fun ChatroomManager.getMyRole() = myRole

internal fun ChatroomManager.getEmptySeats() = emptySeats

internal fun ChatroomManager.getSeatList() = seatList

internal fun ChatroomManager.pushStream2(seatId: Int) = pushStream(seatId)

internal fun ChatroomManager.cancelPushStream2(seatId: Int) = cancelPushStream(seatId)

internal fun ChatroomManager.muteMicrophone2(enabled: Boolean) = muteMicrophone(enabled)

internal fun ChatroomManager.muteMicForce2(seatId: Int) = muteMicForce(seatId)

internal fun ChatroomManager.removeMuteMicForce2(seatId: Int) = removeMuteMicForce(seatId)

internal fun ChatroomManager.leaveMicForce2(seatId: Int) = leaveMicForce(seatId)

internal fun ChatroomManager.lockMic2(seatId: Int) = lockMic(seatId)

internal fun ChatroomManager.unlockMic2(seatId: Int) = unlockMic(seatId)

internal fun ChatroomManager.joinMicRequest2(seatId: Int) = joinMicRequest(seatId)

internal fun ChatroomManager.handleJoinMicRequest2(recordId: Int, accept: Boolean) = handleJoinMicRequest(recordId, accept)

internal fun ChatroomManager.addManagerPermission2(uid: Int) = addManagerPermission(uid)

internal fun ChatroomManager.removeManagerPermission2(uid: Int) = removeManagerPermission(uid)

internal fun ChatroomManager.leaveRoomForce2(uid: Int) = leaveRoomForce(uid)

internal fun ChatroomManager.blackUser2(uid: Int) = blackUser(uid)

internal fun ChatroomManager.getAllRoomOnlineUsers2(callback: ChatroomCallback<in RoomOnlineUsersResp>) =
    getAllRoomOnlineUsers(callback)

/** Answers an invitation to a seat; onAccepted runs once the server took an acceptance. */
internal fun ChatroomManager.handleJoinMicInvite2(invitorUid: Int, seatId: Int, accept: Boolean, onAccepted: (() -> Unit)?) =
    handleJoinMicInvite(invitorUid, seatId, accept, object : ChatroomCallback<Boolean> {
        override fun onResult(result: Boolean) {
            if (result) onAccepted?.invoke()
        }

        override fun onError(message: String) {}
    })

/** The room's seat requests, handed to onResult when they arrive; a failure hands nothing. */
internal fun ChatroomManager.requestJoinMicList(onResult: (JoinMicRequestListResp) -> Unit) =
    joinMicRequestList(object : ChatroomCallback<JoinMicRequestListResp> {
        override fun onResult(result: JoinMicRequestListResp) = onResult(result)

        override fun onError(message: String) {}
    })

/** Whether the user may not write in the current room, as the server has it. */
internal suspend fun ChatroomManager.isMuteMessage(uid: Int): Boolean {
    val roomId = roomId ?: return false
    return NetworkClient.apiCall(ChatroomApi::class.java) { getRole(ChatroomRoleParams(roomId, uid)) }.data?.muteChat ?: false
}
