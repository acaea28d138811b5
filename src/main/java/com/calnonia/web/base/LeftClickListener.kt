/*
 * Wraps an optional view callback, doing nothing when it is null.
 */
package com.calnonia.web.base

import android.view.View

internal class LeftClickListener(private val leftListener: ((View) -> Unit)?) : (View) -> Unit {
    override fun invoke(it: View) {
        leftListener?.invoke(it)
    }
}
