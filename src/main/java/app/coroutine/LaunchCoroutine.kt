package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] in [scope] (CoroutineLauncher.launch under the name its callers use). */
fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineLauncher.launch(scope, block = block)
