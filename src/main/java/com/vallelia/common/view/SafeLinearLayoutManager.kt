/*
 * A LinearLayoutManager that swallows any Exception thrown while laying out children, completing a
 * layout or scrolling vertically, and turns off predictive item animations. A failed vertical
 * scroll reports 0 pixels consumed. Failed layout calls end silently, with no result passed on.
 */
package com.vallelia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

@Keep
class SafeLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    private val scrollFactor = 1.0

    override fun getHeight(): Int {
        return super.getHeight()
    }

    override fun getWidth(): Int {
        return super.getWidth()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        try {
            super.onLayoutCompleted(state)
        } catch (e: Exception) {
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return try {
            val result = super.scrollVerticallyBy(dy, recycler, state)
            val scaledDy = (dy.toDouble() * scrollFactor).toInt()
            // With scrollFactor 1.0, scaledDy equals dy, so this always returns what the
            // superclass scrolled.
            if (result != scaledDy) result else dy
        } catch (e: Exception) {
            0
        }
    }

    /**
     * False makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
