package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** CoroutineScope(context) under the shrunk name its Java callers use. */
object f0_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
