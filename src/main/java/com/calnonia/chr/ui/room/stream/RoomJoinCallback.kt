/*
 * Answers a join request by logging into the room through ChatroomManager.loginRoom, with a
 * DoLoginBlock password provider and an EnterRoomCallback built on the view. Success and error
 * follow the same path, so a failed join still goes on to the login.
 */
package com.calnonia.chr.ui.room.stream

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.main.chatroom.ChatroomCallback
import com.calnonia.main.chatroom.ChatroomManager

class RoomJoinCallback(
    private val roomItem: ChatroomListItem,
    private val view: ChatroomStreamSetup
) : ChatroomCallback<Unit> {

    override fun onResult(result: Unit) {
        view.apply {
            ChatroomManager.loginRoom(
                roomId = roomItem.roomId,
                roomInfo = roomItem,
                passwordProvider = DoLoginBlock(this),
                callback = EnterRoomCallback(this)
            )
        }
    }

    /**
     * The error message is not used.
     */
    override fun onError(msg: String) {
        view.apply {
            ChatroomManager.loginRoom(
                roomId = roomItem.roomId,
                roomInfo = roomItem,
                passwordProvider = DoLoginBlock(this),
                callback = EnterRoomCallback(this)
            )
        }
    }
}
