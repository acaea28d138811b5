/*
 * Default empty callback for ChatroomGiftRawConnObserver; gift messages are dropped.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.calnonia.chr.ui.room.bean.ChatroomMessage

internal val ChatroomGiftNoOp: (ChatroomMessage) -> Unit = {}
