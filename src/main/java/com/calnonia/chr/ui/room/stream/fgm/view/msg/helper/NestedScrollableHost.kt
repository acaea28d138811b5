package com.calnonia.chr.ui.room.stream.fgm.view.msg.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

// A custom layout that makes the content inside a ViewPager2 behave well with other scrollable content in the same area.
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // The system's touch slop, used for touch events.
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f
    private var initialY = 0f

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain to the nearest ViewPager2, recomputed on every access.
     */
    private val parentViewPager: ViewPager2?
        get() = generateSequence(parent as? View) {
            it.parent as? View
        }.find { it is ViewPager2 } as? ViewPager2

    /**
     * direction takes the ViewPager2 orientation, 0 horizontal or 1 vertical, and any other value
     * throws. The delta's sign is inverted to get the scroll direction. With no child this returns
     * false.
     */
    private fun canScroll(delta: Float, direction: Int): Boolean {
        val childRef = getChild()
        return when (direction) {
            1 -> childRef?.canScrollVertically(-sign(delta).toInt())
            0 -> childRef?.canScrollHorizontally(-sign(delta).toInt())
            else -> throw IllegalArgumentException()
        } ?: false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val viewPager = parentViewPager ?: return super.onInterceptTouchEvent(e)
        val orientation = viewPager.orientation
        // Early exit if child can't scroll in same direction as parent
        if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(e)
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // 让父 View 不拦截事件（因为我们要先处理滑动）
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 沿 ViewPager 方向的位移按一半计算
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Example on a horizontal pager with dx 40 and dy 30: the scaled values are 20 and
                // 30. The gesture counts as vertical once either value exceeds touchSlop.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 手动是垂直方向，但是VP是水平方向，或者手势是水平方向，但是VP是垂直方向
                        // 都允许父VP接收滑动事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 子 View 能沿该方向滚动时，不让父 View 拦截
                        val flingDirection = if (isVpHorizontal) dx else dy
                        parent.requestDisallowInterceptTouchEvent(canScroll(flingDirection, orientation))
                    }
                }
            }
        }

        // do not intercept touch events, let the child handle it
        return super.onInterceptTouchEvent(e)
    }
}
