/*
 * Wraps a ViewPager2 and tells its parent, during touch interception, whether the parent may take
 * the gesture. The decision depends on drag direction, pager orientation and the current page.
 * onFinishInflate finds the pager once. onInterceptTouchEvent records the down point, then on each
 * move lets the parent intercept cross-axis drags and drags past the first or last page, and
 * blocks it otherwise. The host always returns the superclass result, so it acts only through
 * requestDisallowInterceptTouchEvent.
 */
package com.vallelia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale
import kotlin.math.abs

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set in onFinishInflate, which throws if no pager is found; the later !! dereferences rely on
     * that.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Down point, truncated to whole pixels; each move and checkLtrCall measure from it.
     */
    private var downX = 0
    private var downY = 0

    /**
     * Always true, so ACTION_DOWN passes false and the parent may intercept until a move decides
     * otherwise.
     */
    private val allowParentIntercept = true

    /** Whether a horizontal move on the first page goes back past its start; mirrored for Arabic. */
    var checkLtrCall: (pageIndex: Int, x: Int, dx: Int, dy: Int) -> Boolean = { _, x, _, _ ->
        if (Locale.getDefault().language == "ar") {
            x - downX < 0
        } else {
            // For example, pressed at x=100 and now at 140 gives 40 > 0, so true. The page index,
            // dx and dy arguments are ignored.
            x - downX > 0
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are checked, and the first ViewPager2 wins.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When input is off, or the adapter has at most one item, the parent's permission is left
        // unchanged.
        if (!viewPager!!.isUserInputEnabled) return super.onInterceptTouchEvent(ev)
        if (viewPager?.adapter != null && viewPager?.adapter!!.itemCount <= 1) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)

            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x.toInt()
                val curY = ev.y.toInt()
                val dx = abs(curX - downX)
                // Absolute distances pick the axis. When dx equals dy, no branch changes the
                // parent's permission.
                val dy = abs(curY - downY)
                if (viewPager!!.orientation == RecyclerView.VERTICAL) { // VERTICAL CASE
                    if (viewPager?.adapter != null) {
                        // At least two pages remain here, so index 0 and itemCount - 1 are never
                        // the same branch.
                        when (viewPager?.currentItem) {
                            0 -> {
                                // On page 0, a mostly vertical downward drag heads before the
                                // first page, so the parent gets it. For example, downY 200 and
                                // curY 260 gives +60.
                                if (dy > dx) {
                                    // is dragging down
                                    if (curY - downY > 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                        return super.onInterceptTouchEvent(ev)
                                    }
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dx > dy) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }

                            // On the last page, the mirror case applies: an upward drag past the
                            // end goes to the parent.
                            viewPager!!.adapter!!.itemCount - 1 -> {
                                if (dy > dx) {
                                    // is dragging up
                                    if (curY - downY < 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                        return super.onInterceptTouchEvent(ev)
                                    }
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dx > dy) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }

                            else -> {
                                // Middle pages keep drags along the pager's axis and release
                                // cross-axis drags to the parent.
                                if (dy > dx) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dx > dy) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                } else if (viewPager!!.orientation == RecyclerView.HORIZONTAL) { // HORIZONTAL CASE
                    if (viewPager?.adapter != null) {
                        when (viewPager?.currentItem) {
                            0 -> {
                                if (dx > dy) {
                                    // checkLtrCall decides whether the drag heads before page 0.
                                    // Because it is a var, callers can replace the rule.
                                    if (checkLtrCall(0, curX, dx, dy)) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                        return super.onInterceptTouchEvent(ev)
                                    }
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dy > dx) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }

                            viewPager!!.adapter!!.itemCount - 1 -> {
                                if (dx > dy) {
                                    // The last-page mirror of checkLtrCall: a leftward drag in
                                    // non-Arabic locales, a rightward one in Arabic.
                                    if (if (Locale.getDefault().language == "ar") curX - downX > 0 else curX - downX < 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                        return super.onInterceptTouchEvent(ev)
                                    }
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dy > dx) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }

                            else -> {
                                if (dx > dy) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else if (dy > dx) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path that does not return early falls through to here after any change to the
        // parent's permission.
        return super.onInterceptTouchEvent(ev)
    }
}
