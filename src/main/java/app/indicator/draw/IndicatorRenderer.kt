/*
 * Wraps one IndicatorDrawer chosen from the style value and forwards each draw call to it.
 */
package app.indicator.draw

import android.graphics.Canvas
import option.BannerIndicatorStyle

class IndicatorRenderer(indicatorOptions: BannerIndicatorStyle) : Drawer {
    private lateinit var mIDrawer: IndicatorDrawer

    init {
        createDrawer(indicatorOptions)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    /**
     * select the indicator type,
     * then create corresponding drawer
     */
    fun createDrawer(options: BannerIndicatorStyle) {
        // Style 2 gives plain rectangles, style 4 rounded ones and any other value dots. Calling
        // this again replaces the drawer that later draw calls use.
        mIDrawer = when (options.style) {
            2 -> RectDrawer(options, 0)

            4 -> RectDrawer(options, 1)

            else -> DotDrawer(options)
        }
    }
}
