package com.bumptech.glide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallelia.common.app.AppContext

/**
 * Helpers that the shrinker merged into this class. V is CameraX's single default capture bundle,
 * for the app's copy of ImageCapture's submission (camera2.internal.n0_2 kind 3), which no caller
 * constructs.
 */
object d_2 {
    /** The emoji load's failure, handed to EmojiCompat's callback (the library's). */
    fun J(error: Throwable): Unit = throw UnsupportedOperationException("EmojiCompat's load callback is the library's")

    @JvmStatic
    fun V(): Any? = throw UnsupportedOperationException("CameraX's capture bundles are the library's")

    /** The activity in front now, if any (the floating window's host). */
    @JvmStatic
    fun D(): Activity? = AppContext.currentActivity()

    /** The activity's content frame, where the floating window goes. */
    @JvmStatic
    fun y(activity: Activity): ViewGroup? = activity.findViewById<FrameLayout>(android.R.id.content)

    /** Adds view to container, unless it is already there. */
    @JvmStatic
    fun R(container: ViewGroup, view: View, params: ViewGroup.LayoutParams?) {
        if (view.parent === container) return
        if (params != null) container.addView(view, params) else container.addView(view)
    }
}
