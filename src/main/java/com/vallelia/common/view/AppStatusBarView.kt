/*
 * A FrameLayout whose measured height is always the system status bar height, read from the
 * platform dimen resource with a 40dp fallback. Its width is the spec size whatever the mode.
 */
package com.vallelia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vallelia.common.base.dpToPxInt

class AppStatusBarView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)  : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first, then the view's own size is overridden below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var statusBarHeight = 0
        // getIdentifier returns 0 when the resource is missing, hence the positive check.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelOffset(resourceId)
        } else {
            // 读不到系统状态栏高度时使用默认值
            statusBarHeight = 40.dpToPxInt()
        }
        setMeasuredDimension(width, statusBarHeight)
    }


}
