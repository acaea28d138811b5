package androidx.core.view

import android.view.View

/** ViewCompat's attachment check under its shrunk name. */
object v0_2 {
    /** Whether the view is attached to a window. */
    @JvmStatic
    fun b(view: View): Boolean = view.isAttachedToWindow
}
