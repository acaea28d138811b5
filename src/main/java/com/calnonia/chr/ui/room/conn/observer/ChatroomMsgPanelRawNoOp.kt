/*
 * Default empty callback for ChatroomAdminConnObserver; received messages are dropped.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.calnonia.chr.ui.room.bean.ChatroomMessage

internal val ChatroomMsgPanelRawNoOp: (ChatroomMessage) -> Unit = {}
