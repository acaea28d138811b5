/*
 * Creates a new four-thread pool for I/O work each time it is invoked.
 */
package com.lorveria.sage.xolmedia

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

internal object IoExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newFixedThreadPool(4, ThreadFactory {
            val thread = Thread(it)
            // Every thread this pool creates gets this same name.
            thread.name = "XoL-IO-Thread"
            thread
        })
    }
}
