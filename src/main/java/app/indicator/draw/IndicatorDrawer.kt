/*
 * Holds the state that indicator drawers share: the style options, an anti-aliased Paint, an
 * IndicatorAnimator bound to this drawer and the two segment sizes that subclasses use for layout,
 * both of which start at 0.
 */
package app.indicator.draw

import android.animation.ArgbEvaluator
import android.graphics.Paint
import animator.IndicatorAnimator
import option.BannerIndicatorStyle

abstract class IndicatorDrawer(protected var mOptions: BannerIndicatorStyle) : Drawer {

    protected var paint: Paint = Paint()
    protected var animator: IndicatorAnimator
    protected var argbEvaluator: ArgbEvaluator? = null

    /**
     * 枚举选择的点的尺寸
     */
    var selectedSize: Float = 0f

    /**
     * 枚举未选择的点的尺寸
     */
    var unselectedSize: Float = 0f

    init {
        paint.isAntiAlias = true
        animator = IndicatorAnimator(this)

        // initial color evaluator
        if (mOptions.slideMode == 4 || mOptions.slideMode == 5) {
            // The color-fading modes 4 and 5 get an evaluator up front, and subclasses also create
            // one if it is still null.
            argbEvaluator = ArgbEvaluator()
        }
    }

    /**
     * 返回尺寸
     */
    open val size: Int
        get() = mOptions.sliderHeight().toInt() + 3
}
