package com.calnonia.chr.ui.tools.share

import app.share.ShareOptionsItem
import com.calnonia.main.chatroom.ChatroomManager

/** The room manager, which holds the room the options share. */
internal object ChatroomRepo {
    val get get() = ChatroomManager
}

/** The places a room can be shared to: the user's friends. */
internal fun ShareOptionsView.loadShareOptions(): List<ShareOptionsItem> = listOf(ShareOptionsItem())
