package androidx.camera.core

/** The shrunk pointer helper that the velocity tracker calls. */
object d_2 {
    /** Whether the pointer change is a press: down now and not before. */
    @JvmStatic
    fun g(change: androidx.compose.ui.input.pointer.q_2): Boolean = change.pressed && !change.previousPressed
}
