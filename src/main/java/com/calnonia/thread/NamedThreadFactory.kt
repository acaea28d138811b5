/*
 * Creates non-daemon, priority-3 threads named prefix-1, prefix-2 and so on, with an atomic
 * counter that gives concurrent calls distinct numbers.
 */
package com.calnonia.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

class NamedThreadFactory(val prefix: String) : ThreadFactory {
    private val threadCounter = AtomicLong(1L)
    override fun newThread(r: Runnable) = Thread { r.run() }.apply {
        name="$prefix-${threadCounter.getAndIncrement()}"
        isDaemon = false
        priority = 3
    }
}
