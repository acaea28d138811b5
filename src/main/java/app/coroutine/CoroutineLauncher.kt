package app.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext as switchTo

/**
 * The app's coroutine starters: launch, withContext and runBlocking (runSync) of kotlinx.coroutines,
 * and the lifecycle scope of an owner.
 */
object CoroutineLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launchIn(context, start, block)

    /**
     * The compiled form with a default mask: bit 1 leaves [context] out, bit 2 leaves [start] out.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launchIn(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /** launch with an error handler; a null context or handler adds nothing. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        onError: CoroutineExceptionHandler?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launchIn((context ?: EmptyCoroutineContext) + (onError ?: EmptyCoroutineContext), CoroutineStart.DEFAULT, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        switchTo(context, block)

    /** Blocks the calling thread until [block] is done. */
    @JvmStatic
    fun <T> runSync(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    /** The owner's lifecycle scope, cancelled when it is destroyed. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
