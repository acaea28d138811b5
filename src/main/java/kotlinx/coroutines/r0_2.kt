package kotlinx.coroutines

/**
 * Dispatchers under the shrunk name its callers use: a is Default, b is IO.
 */
object r0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
