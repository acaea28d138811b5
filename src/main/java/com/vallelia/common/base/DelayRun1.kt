/*
 * Runs block on the main thread after delay milliseconds and returns its cancellable Job.
 */
package com.vallelia.common.base

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun delayRun(delay: Long, block: () -> Unit) =
    MainScope().launch {
        delay(delay)
        block()
    }
