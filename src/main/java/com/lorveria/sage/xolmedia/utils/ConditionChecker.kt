package com.lorveria.sage.xolmedia.utils

import com.lorveria.sage.xolmedia.log.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * Passes only on the thread that first ran it, so that the device calls it guards keep to one
 * thread. Threads are told apart by name, so a worker that its executor replaces under the same
 * name still passes.
 */
class ConditionChecker {

    private val ownerThreadName = AtomicReference<String?>(null)

    fun check(): Boolean {
        val current = Thread.currentThread().name
        ownerThreadName.compareAndSet(null, current)
        val owner = ownerThreadName.get()
        if (owner != current) {
            Logger.w(TAG, "在 $current 线程调用，应在 $owner 线程调用")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "ConditionChecker"
    }
}
