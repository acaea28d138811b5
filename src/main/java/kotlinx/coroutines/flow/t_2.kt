package kotlinx.coroutines.flow

import kotlinx.coroutines.FlowPreview

/**
 * Flow builders under the shrunk name their callers use: c is flowOf(value).
 */
object t_2 {

    @JvmStatic
    fun <T> c(value: T): Flow<T> = flowOf(value)

    /** debounce(timeoutMillis). */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> g(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}
