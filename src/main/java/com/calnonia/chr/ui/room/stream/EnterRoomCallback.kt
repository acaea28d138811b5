package com.calnonia.chr.ui.room.stream

import com.calnonia.main.chatroom.ChatroomListener
import com.calnonia.main.chatroom.model.EnterRoomResp

// Entering the room needs no further handling of its outcome here.
class EnterRoomCallback(private val view: ChatroomStreamSetup) : ChatroomListener<EnterRoomResp> {

    override fun onResult(response: EnterRoomResp) {
    }

    /**
     * Errors are dropped too, so the caller gets no signal of a failed entry.
     */
    override fun onError(msg: String) {
    }
}
