/*
 * Waits delay milliseconds in the given scope, then runs block; cancelling that scope skips it.
 */
package com.vallelia.common.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun delayRun(
    scope: CoroutineScope,
    delay: Long,
    block: () -> Unit
) = scope.launch {
    delay(delay)
    block()
}
