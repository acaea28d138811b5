package androidx.compose.ui.input.pointer

/**
 * A pointer's change, as the app's velocity tracking reads it (Compose's PointerInputChange under
 * its shrunk names): [b] the time in milliseconds, [c] the position and [g] the previous one
 * (packed offsets, m0.c_2), [k] the positions between them, and whether it is and was pressed.
 */
class q_2(
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val g: Long,
    @JvmField val k: List<d_2>?,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
)

/** A position between two changes: [a] its time in milliseconds, [b] the packed position. */
class d_2(@JvmField val a: Long, @JvmField val b: Long)
