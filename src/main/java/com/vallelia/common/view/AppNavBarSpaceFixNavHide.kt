/*
 * Reserves vertical space for the navigation bar. Construction reads the host Activity's system UI
 * flags and gesture mode to choose visibility and height. onMeasure then reports that height, with
 * a width taken from the measure spec. Visibility is decided only once, in init.
 */
package com.vallelia.common.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.base.dpToPxInt
import com.gyf.immersionbar.ImmersionBar

/**
 * 虚拟按键导航栏占位，隐藏时占位，小白条占位
 */
class AppNavBarSpaceFixNavHide @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Height in pixels reported by onMeasure. It is public and mutable, and starts as the system
     * navigation bar height.
     */
    var navBarHeight: Int = 0

    init {
        navBarHeight = ImmersionBar.getNavigationBarHeight(context)
        var layoutHideNav = false
        var hideNav = false
        // Only an Activity exposes window flags. For any other context both flags stay false, so
        // the view ends up GONE.
        if (context is Activity) {
            val vis: Int = context.window.decorView.systemUiVisibility
            layoutHideNav = (vis and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0
            hideNav = (vis and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
        }
        val isGesture = ImmersionBar.isGesture(context)
        // A hidden bar gives GONE. A bar laid out under the content gives VISIBLE, with the height
        // cut to 18dp in gesture mode. With neither flag the view is GONE, because content does
        // not extend behind the bar.
        if (hideNav)visibility = GONE else if(layoutHideNav){
            if(!isGesture){
                visibility = VISIBLE
            }else{
                visibility = VISIBLE
                navBarHeight = 18.dpToPxInt()
            }
        }else{
            visibility = GONE
        }
        LogUtils.e("${
            context.javaClass.simpleName
        }, layoutHideNav=$layoutHideNav, hideNav=$hideNav, isGesture=${isGesture}")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                // 必须至少width，match_parent,精确值。
            }
            MeasureSpec.AT_MOST -> {
                // 最大值模式，根据内容最小值
                widthSize = 0.coerceAtMost(widthSize)
            }
            else -> {
                // 无约束模式，完全根据内容大小分配
                widthSize = 0
            }
        }

        // Height ignores heightMeasureSpec entirely.
        setMeasuredDimension(widthSize, navBarHeight)
    }


}
