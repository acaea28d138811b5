package com.vallelia.common.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches in the receiver scope, waits delay milliseconds, then runs block and returns the Job.
 */
fun CoroutineScope.delayRun(
    delay: Long,
    block: () -> Unit
) =
    launch {
        delay(delay)
        block()
    }
