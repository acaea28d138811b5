/*
 * Each invocation returns a new unlocked Mutex, so separate calls never share a lock.
 */
package com.calnonia.main.xol

import kotlinx.coroutines.sync.Mutex

object XoLLockProvider : () -> Mutex {
    override fun invoke(): Mutex {
        return Mutex()
    }
}
