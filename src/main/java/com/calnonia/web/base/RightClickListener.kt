/*
 * Wraps an optional view callback as a function that ignores null.
 */
package com.calnonia.web.base

import android.view.View

internal class RightClickListener(private val rightListener: ((View) -> Unit)?) : (View) -> Unit {

    override fun invoke(it: View) {
        this.rightListener?.invoke(it)
    }
}
