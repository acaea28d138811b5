package com.calnonia.chr.ui.room.stream.fgm.view.msg

/** The message list helper's way back to the panel that owns it. */
class SpannableDispatcher(val layout: ChatroomMsgLayout)
