package androidx.core.view

import android.graphics.Rect
import android.view.View

/**
 * ViewCompat under its shrunk name, with the members the app calls under their shrunk names.
 */
object k1_2 {
    /** ViewCompat.setOnApplyWindowInsetsListener. */
    @JvmStatic
    fun E(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    /** ViewCompat.setClipBounds. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun B(view: View, clipBounds: Rect?) = ViewCompat.setClipBounds(view, clipBounds)

    /** ViewCompat.performReceiveContent: the part of [payload] the view did not take, or null. */
    @JvmStatic
    fun o(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)

    /** ViewCompat.postInvalidateOnAnimation: redraws the view on the next animation frame. */
    @JvmStatic
    fun p(view: View?) {
        if (view != null) ViewCompat.postInvalidateOnAnimation(view)
    }
}
