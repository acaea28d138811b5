package kotlinx.coroutines.flow

/**
 * Flow builders under the shrunk name their callers use: c is flowOf(value).
 */
object t_2 {

    @JvmStatic
    fun <T> c(value: T): Flow<T> = flowOf(value)
}
