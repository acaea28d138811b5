/*
 * A ConstraintLayout that paints its own rounded background and an optional outline and, when clip
 * is on, clips the canvas to the same rounded shape. Corner radii, ratios, background and stroke
 * come from XML attributes in init, with left and right corners swapped for right-to-left layouts.
 * onMeasure can force an aspect ratio, deriving height from width or width from height.
 * onSizeChanged rebuilds the rounded path from cornerRadii for each new size, and onDraw clips,
 * fills and strokes with that path. setRadius rebuilds the path at once with the current size.
 */
package com.vallelia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallelia.common.R
import com.vallelia.common.base.isRtl
import androidx.core.content.ContextCompat as ColorResolver

class RoundCornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Right-to-left is read once, on first use, and then kept.
     */
    private val layoutNormalCheck by lazy {
        !isRtl()
    }

    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val clipXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private val clipPath = Path()
    private var bounds: RectF? = null

    /**
     * Four x/y pairs that Path.addRoundRect reads as the top-left, top-right, bottom-right and
     * bottom-left corners.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var strokeEnabled = false
    /**
     * -1 turns ratio sizing off; any other value makes height = width × layoutRatio.
     */
    var layoutRatio = 0f
    /**
     * Used only while layoutRatio is -1; any other value makes width = height × layoutRatio2.
     */
    private var layoutRatio2 = 0f
    private var gradientStartColor: Int? = null
    private var gradientEndColor: Int? = null

    var mAnimation: Animation? = null

    /**
     * Redraws on change so the clip setting takes effect at once.
     */
    var clip = true
        set(value) {
            field = value
            this.invalidate()
        }

    fun isLayoutNormal() = layoutNormalCheck

    override fun clearAnimation() {
        super.clearAnimation()
    }

    init {
        // Giving the view group a background, even a transparent one, makes it run onDraw, where
        // the rounded fill is painted.
        setBackgroundColor(Color.TRANSPARENT)
        fillPaint.run {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
        }
        clip = true
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.round_corner).apply {
                try {
                    // Missing ratio attributes default to -1, which keeps normal measuring.
                    layoutRatio = getFloat(R.styleable.round_corner_layout_ratio, -1f)
                    layoutRatio2 = getFloat(R.styleable.round_corner_layout_ratio2, -1f)
                    // The shared radius is the default for each per-corner attribute, so a corner
                    // attribute overrides it for that corner only.
                    val radius = getDimension(R.styleable.round_corner_corner_radius, 0f)
                    clip = getBoolean(R.styleable.round_corner_isClip, true)
                    // -1 by default, so the outline is set up only when a positive width is given.
                    val strokeWidth = getDimension(R.styleable.round_corner_strokeWidth, -1f)
                    val strokeColor = getColor(R.styleable.round_corner_strokeColor, Color.WHITE)
                    val controlLeftRadius =
                        getDimension(R.styleable.round_corner_layout_left_top_radius, radius)
                    val controlRightRadius =
                        getDimension(R.styleable.round_corner_layout_right_top_radius, radius)
                    val controlLeftRadius1 =
                        getDimension(R.styleable.round_corner_layout_left_bottom_radius, radius)
                    val controlRightRadius1 =
                        getDimension(R.styleable.round_corner_layout_right_bottom_radius, radius)
                    // In right-to-left layouts the start and end corners trade places, so the
                    // left-side attributes land on the right.
                    val topLeft = if (isLayoutNormal()) controlLeftRadius else controlRightRadius
                    val topRight = if (isLayoutNormal()) controlRightRadius else controlLeftRadius
                    val bottomLeft =
                        if (isLayoutNormal()) controlRightRadius1 else controlLeftRadius1
                    val bottomRight = if (isLayoutNormal()) controlLeftRadius1 else controlRightRadius1

                    cornerRadii[0] = topLeft
                    cornerRadii[1] = topLeft
                    cornerRadii[2] = topRight
                    cornerRadii[3] = topRight
                    // Slots 4–5 are Path's bottom-right corner. In left-to-right layouts
                    // bottomLeft holds the right-bottom attribute, so each attribute ends on its
                    // own corner.
                    cornerRadii[4] = bottomLeft
                    cornerRadii[5] = bottomLeft
                    cornerRadii[6] = bottomRight
                    cornerRadii[7] = bottomRight
                    // Any exception while reading the colour or setting up the stroke is dropped,
                    // leaving whatever was set before it.
                    kotlin.runCatching {
                        // With attributes the background defaults to white; without them it stays
                        // transparent.
                        fillPaint.color = getColor(R.styleable.round_corner_layout_bg_color, Color.WHITE)
                        if (strokeWidth > 0f) {
                            setStokeEnable(true)
                            strokePaint.strokeWidth = strokeWidth
                            strokePaint.style = Paint.Style.STROKE
                            strokePaint.color = strokeColor
                            clip = true
                            invalidate()
                        }
                    }
                } finally {
                    // Runs even if reading fails, so the TypedArray is always returned.
                    recycle()
                }
            }
        }
        // Without attributes both ratios end up at -1, so measuring stays normal until
        // layoutRatio is set from code after construction.
        if (attrs == null) {
            layoutRatio = -1f
            layoutRatio2 = -1f
        }
    }


    /**
     * The clip is applied before the fill and stroke. The stroke is centred on the path along the
     * view's edge, so with clip on only its inner half shows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (clip) canvas.clipPath(clipPath)
        canvas.drawPath(clipPath, fillPaint)
        if (strokeEnabled) {
            canvas.drawPath(clipPath, strokePaint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With layoutRatio 0.5 and a width spec of 400, the view measures exactly 400×200. With
        // layoutRatio -1 and layoutRatio2 1.5, a height of 100 gives 150×100. Only the spec size
        // is used, whatever its mode.
        if (layoutRatio == -1f) {
            if (layoutRatio2 == -1f) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                var h = MeasureSpec.getSize(heightMeasureSpec)
                val w = (h * layoutRatio2).toInt()
                h = MeasureSpec.getSize(heightMeasureSpec)
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                )
            }
        } else {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = (w * layoutRatio).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on both size and radii, so it is rebuilt here for every new size.
        clipPath.reset()
        //for canvas draw
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds!!, cornerRadii, Path.Direction.CW)
        gradientStartColor?.let { start -> gradientEndColor?.let { end -> setGradientColors(start, end) } }
    }

    private fun setGradientColors(startColor: Int, endColor: Int) {
        gradientStartColor = startColor
        gradientEndColor = endColor
        bounds?.let {
            // The gradient runs from x 0 to the right edge at constant y, so it varies only across
            // the width; CLAMP holds the end colours beyond that range.
            val gradient = LinearGradient(
                0f,
                0f,
                it.right,
                it.top,
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            // While a shader is set, it replaces the paint's colour for the fill.
            fillPaint.shader = gradient
        }

        postInvalidate()
    }

    /**
     * Clears the shader so the solid colour shows, and forgets the gradient colours so a later
     * size change does not bring the gradient back.
     */
    fun setBgColor(@ColorInt color: Int) {
        fillPaint.color = color
        fillPaint.shader = null
        if(gradientStartColor != null || gradientEndColor != null) {
            gradientStartColor = null;
            gradientEndColor = null;

        }
        postInvalidate()
    }

    /**
     * Same as setBgColor, with the colour resolved from a resource for this view's context.
     */
    fun setBgColorRes(@ColorRes color: Int) {
        fillPaint.color = ColorResolver.getColor(context, color)
        fillPaint.shader = null
        if(gradientStartColor != null || gradientEndColor != null) {
            gradientStartColor = null;
            gradientEndColor = null;

        }
        postInvalidate()
    }

    /**
     * Turns the fill paint into an outline of that width, so the background becomes a ring along
     * the path instead of a filled shape.
     */
    fun setBgStrokeStyle(@Px strokeWidth: Float) {
        fillPaint.strokeWidth = strokeWidth
        fillPaint.style = Paint.Style.STROKE
        clip = true
        invalidate()
    }

    /**
     * Only toggles drawing; the outline's width and colour are set from XML, and nothing is
     * redrawn until the next invalidate.
     */
    fun setStokeEnable(enable: Boolean) {
        strokeEnabled = enable
    }

    /**
     * Before the first layout, width and height are 0, so the path stays empty until onSizeChanged
     * rebuilds it with these radii.
     */
    fun setRadius(radius: Float) {
        cornerRadii[0] = radius
        cornerRadii[1] = radius
        cornerRadii[2] = radius
        cornerRadii[3] = radius
        cornerRadii[4] = radius
        cornerRadii[5] = radius
        cornerRadii[6] = radius
        cornerRadii[7] = radius
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadii, Path.Direction.CW)

        invalidate()
    }

}
