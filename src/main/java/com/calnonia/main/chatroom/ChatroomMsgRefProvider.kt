/*
 * Each call creates a new, empty AtomicReference for a ChatroomConn, so separate callers never
 * share it.
 */
package com.calnonia.main.chatroom

import com.calnonia.chr.ui.room.conn.ChatroomConn
import java.util.concurrent.atomic.AtomicReference

internal object ChatroomMsgRefProvider : () -> AtomicReference<ChatroomConn?> {
    override fun invoke(): AtomicReference<ChatroomConn?> {
        return AtomicReference(null)
    }
}
