/*
 * Draws a ShimmerDrawable over the layout's children: init reads the styled attributes into a
 * config, setShimmer builds the drawable's animator from it, and layout, attach and detach keep
 * the drawable's bounds and animation in step with the view.
 */
package com.calnonia.main.view.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.shimmer.ShimmerConfig
import app.shimmer.ShimmerDrawable
import app.shimmer.ShimmerEvaluator
import com.calnonia.main.R

/**
 * A layout that draws a moving shimmer gradient over its children, as its ShimmerConfig says;
 * the config starts from the layout's shimmer_* attributes.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerDrawable = ShimmerDrawable()

    /** The config in use; change it and hand it back through setShimmer. */
    var shimmer: ShimmerConfig? = null
        private set

    init {
        // ViewGroups start marked as not drawing; this clears that flag.
        setWillNotDraw(false)
        // With this view as callback, the drawable's invalidateSelf redraws this view, which
        // verifyDrawable accepts.
        shimmerDrawable.callback = this
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, 0, 0)
        val config = try {
            ShimmerEvaluator(9).loadAttributes(typedArray).state as ShimmerConfig
        } finally {
            typedArray.recycle()
        }
        setShimmer(config)
    }

    fun setShimmer(config: ShimmerConfig?): ShimmerFrameLayout {
        shimmer = config
        // The old animator stops first, so two never drive the drawable.
        shimmerDrawable.animator?.cancel()
        shimmerDrawable.config = config
        // Runs 0 to 1 with the config's repeat and duration; each frame only invalidates the
        // drawable.
        shimmerDrawable.animator = config?.let {
            ValueAnimator.ofFloat(0f, 1f).apply {
                repeatMode = it.repeatMode
                repeatCount = it.repeatCount
                duration = it.duration
                addUpdateListener { shimmerDrawable.invalidateSelf() }
            }
        }
        shimmerDrawable.updateShader()
        shimmerDrawable.startAnimation()
        invalidate()
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children, so the shimmer lies on top.
        shimmerDrawable.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds follow the view's full size after each layout.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // No frames while off screen; onAttachedToWindow starts it again.
        shimmerDrawable.animator?.cancel()
    }

    override fun verifyDrawable(who: Drawable): Boolean = super.verifyDrawable(who) || who === shimmerDrawable
}
