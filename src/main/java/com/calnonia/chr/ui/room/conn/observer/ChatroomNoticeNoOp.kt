/*
 * Default empty callback for ChatroomNoticeChangeConnObserver; notice changes are dropped.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.calnonia.chr.ui.room.bean.ChatroomMessage

internal val ChatroomNoticeNoOp: (ChatroomMessage) -> Unit = {}
