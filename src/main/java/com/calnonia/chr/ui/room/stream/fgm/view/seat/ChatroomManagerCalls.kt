package com.calnonia.chr.ui.room.stream.fgm.view.seat

import com.calnonia.main.chatroom.ChatroomManager

/** The invitation list calls ChatroomManager's seat invitation under this name. */
internal fun ChatroomManager.inviteUserJoinMic2(uid: Int) = inviteUserJoinMic(uid)
