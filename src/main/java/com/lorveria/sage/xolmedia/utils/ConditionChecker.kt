package com.lorveria.sage.xolmedia.utils

import com.lorveria.sage.xolmedia.log.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * Passes only on the thread that first ran it, so that the device calls it guards keep to one
 * thread.
 */
class ConditionChecker {

    private val ownerThread = AtomicReference<Thread?>(null)

    fun check(): Boolean {
        val current = Thread.currentThread()
        ownerThread.compareAndSet(null, current)
        val owner = ownerThread.get()
        if (owner !== current) {
            Logger.w(TAG, "在 ${current.name} 线程调用，应在 ${owner?.name} 线程调用")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "ConditionChecker"
    }
}
