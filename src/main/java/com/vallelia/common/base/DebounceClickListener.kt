/*
 * Filters clicks so that the action runs only when at least intervalMillis has passed since the
 * last accepted click, whose time is kept in a shared LongRef.
 */
package com.vallelia.common.base

import android.view.View
import kotlin.jvm.internal.Ref

class DebounceClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element >= intervalMillis) {
            lastClickTime.element = currentTime
            clickAction(v!!)
        }
    }
}
