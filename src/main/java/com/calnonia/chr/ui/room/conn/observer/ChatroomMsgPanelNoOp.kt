package com.calnonia.chr.ui.room.conn.observer

import com.calnonia.chr.ui.room.bean.ChatroomMessage

// 默认不处理，直接进行空回调
internal val ChatroomMsgPanelNoOp: (ChatroomMessage) -> Unit = {}
