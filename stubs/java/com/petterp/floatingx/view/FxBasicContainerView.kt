// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the container of a
// floating window's view. It sits at the helper's gravity and offsets, follows a drag in Normal
// mode, and when let go settles on the nearest left or right edge.
package com.petterp.floatingx.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.helper.FxAppHelper
import kotlin.math.abs

open class FxBasicContainerView(private val helper: FxAppHelper, context: Context) : FrameLayout(context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var dragging = false

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.value)
        translationX = helper.defaultX
        translationY = helper.defaultY
        helper.layoutView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (helper.displayMode != FxDisplayMode.Normal) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (helper.displayMode != FxDisplayMode.Normal) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationX = startTranslationX + event.rawX - downX
                translationY = startTranslationY + event.rawY - downY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) settle()
                dragging = false
            }
        }
        return true
    }

    /** Keeps the view inside its parent and moves it to the nearest side edge. */
    private fun settle() {
        val parent = parent as? View ?: return
        val margin = helper.borderMargin
        // Translation moves the view from where its gravity put it; work in the parent's frame.
        val baseLeft = left.toFloat()
        val baseTop = top.toFloat()
        var x = baseLeft + translationX
        var y = baseTop + translationY
        if (helper.enableEdgeRebound) {
            x = x.coerceIn(margin.l, (parent.width - width - margin.r).coerceAtLeast(margin.l))
            y = y.coerceIn(margin.t, (parent.height - height - margin.b).coerceAtLeast(margin.t))
        }
        if (helper.enableEdgeAdsorption && helper.adsorbDirection == FxAdsorbDirection.LEFT_OR_RIGHT) {
            x = if (x + width / 2f < parent.width / 2f) margin.l else parent.width - width - margin.r
        }
        animate().translationX(x - baseLeft).translationY(y - baseTop).setDuration(200L).start()
    }

    /**
     * Told when a field inside the window takes or leaves the keyboard. The window sits in the
     * activity's own content, so the keyboard reaches its fields without a change here.
     */
    fun updateKeyBoardStatus(isShow: Boolean) {
    }
}
