package com.vallelia.common.util

import android.content.Context
import android.widget.Toast
import com.vallelia.common.app.AppContext

/**
 * Shows toasts; with no context given, the application context is used.
 */
object ToastUtils2 {

    @JvmField
    val defaultDuration = Toast.LENGTH_SHORT

    @JvmStatic
    fun show(message: CharSequence?, activity: Context?) {
        Toast.makeText(activity ?: AppContext.context, message, defaultDuration).show()
    }

    /** show(message, context) under the name some callers use. */
    @JvmStatic
    fun showShort(message: CharSequence?, context: Context?) = show(message, context)
    /** show under the name that several callers use. */
    @JvmStatic
    fun showToast(message: CharSequence?, activity: Context?) = show(message, activity)

    /** Shows [message] at [gravity], [yOffset] pixels from that edge, for [duration]. */
    @JvmStatic
    fun show(gravity: Int, yOffset: Int, duration: Int, context: Context, message: CharSequence?) {
        Toast.makeText(context, message, duration).apply { setGravity(gravity, 0, yOffset) }.show()
    }

    // Called forms of the members above.
    val duration: Int get() = defaultDuration

    @JvmStatic
    fun showToast(gravity: Int, yOffset: Int, duration: Int, context: Context, message: CharSequence?) =
        show(gravity, yOffset, duration, context, message)

    /** The default duration, by its other name. */
    val instance: Int get() = duration
}
