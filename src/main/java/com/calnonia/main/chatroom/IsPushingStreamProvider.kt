/*
 * Each call makes a fresh AtomicBoolean that starts at false.
 */
package com.calnonia.main.chatroom

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 是否有推流
 */
internal object IsPushingStreamProvider : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}
