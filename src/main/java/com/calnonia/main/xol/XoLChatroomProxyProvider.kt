/*
 * Each invocation builds a fresh AtomicReference holding null, so callers share one proxy slot
 * only by keeping the returned reference.
 */
package com.calnonia.main.xol

import xolproxy.ChatroomProxy
import java.util.concurrent.atomic.AtomicReference

object XoLChatroomProxyProvider : () -> AtomicReference<ChatroomProxy?> {
    override fun invoke(): AtomicReference<ChatroomProxy?> {
        return AtomicReference<ChatroomProxy?>(null)
    }
}
