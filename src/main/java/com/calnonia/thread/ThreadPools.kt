package com.calnonia.thread

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Shared executor for IO work; it is shut down when the JVM exits.
 */
object ThreadPools {
    /**
     * The queue is unbounded, so at most 4 threads run and tasks are rejected only after shutdown.
     */
    val ioExecutor = lazy {
        ThreadPoolExecutor(
            4, 8,
            30L, TimeUnit.MINUTES,
            LinkedBlockingQueue(),
            NamedThreadFactory("IO-Thread"),
            ThreadPoolExecutor.AbortPolicy()
        )
    }

    init {
        Runtime.getRuntime().addShutdownHook(thread(start = false) {
            ioExecutor.value.shutdown()
        })
    }

}
