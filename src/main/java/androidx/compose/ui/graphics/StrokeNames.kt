package androidx.compose.ui.graphics

/** A stroke's cap by its number (0 butt, 1 round, 2 square), as Compose's StrokeCap holds it. */
object w0_2 {
    @JvmStatic
    fun a(cap: Int, other: Int): Boolean = cap == other

    @JvmStatic
    fun b(cap: Int): String = when (cap) {
        0 -> "Butt"
        1 -> "Round"
        2 -> "Square"
        else -> "Unknown"
    }
}

/** A stroke's join by its number (0 miter, 1 round, 2 bevel), as Compose's StrokeJoin holds it. */
object x0_2 {
    @JvmStatic
    fun a(join: Int, other: Int): Boolean = join == other

    @JvmStatic
    fun b(join: Int): String = when (join) {
        0 -> "Miter"
        1 -> "Round"
        2 -> "Bevel"
        else -> "Unknown"
    }
}
