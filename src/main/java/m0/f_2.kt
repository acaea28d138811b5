package m0

/**
 * A width and height packed in one Long (each a Float's bits, width high), as Compose's Size
 * holds them.
 */
class f_2(@JvmField val a: Long) {
    companion object {
        /** The size not yet known (both halves NaN). */
        @JvmField
        val d: Long = 0x7fc00000_7fc00000L

        /** Whether two packed sizes are the same. */
        @JvmStatic
        fun a(size: Long, other: Long): Boolean = size == other
    }
}
