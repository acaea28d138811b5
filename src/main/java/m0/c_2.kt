package m0

/**
 * Offsets packed in one Long (x's Float bits high, y's low), as Compose's Offset holds them, under
 * the shrunk names the app's velocity tracking uses.
 */
object c_2 {
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** The offset's x. */
    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    /** The offset's y. */
    @JvmStatic
    fun f(offset: Long): Float = Float.fromBits(offset.toInt())

    /** a - b. */
    @JvmStatic
    fun g(a: Long, b: Long): Long = pack(e(a) - e(b), f(a) - f(b))

    /** a + b. */
    @JvmStatic
    fun h(a: Long, b: Long): Long = pack(e(a) + e(b), f(a) + f(b))
}
