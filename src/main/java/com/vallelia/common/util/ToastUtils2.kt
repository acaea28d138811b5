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

    /** show under the name that several callers use. */
    @JvmStatic
    fun showToast(message: CharSequence?, activity: Context?) = show(message, activity)

    /** Shows [message] at [gravity], [yOffset] pixels from that edge, for [duration]. */
    @JvmStatic
    fun show(gravity: Int, yOffset: Int, duration: Int, context: Context, message: CharSequence?) {
        Toast.makeText(context, message, duration).apply { setGravity(gravity, 0, yOffset) }.show()
    }
}
