package com.calnonia.chr.ui.room.stream.chatroom

/** Asks for the room detail again; ChatroomView debounces a burst of them into one query. */
object RefreshEvent : ChatroomStreamBase()
