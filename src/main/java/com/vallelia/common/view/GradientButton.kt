/*
 * Gives a button a ColorStateGradientDrawable background, set from XML attributes or from setters.
 * The drawable can take a solid color or start/center/end gradient colors, an orientation, a
 * border, corner radii and alpha. The constructor reads the GradientButton styleable and creates
 * the drawable. It styles the drawable only when a border, a solid color or a full gradient is
 * given, then sets it as the view background inside a StateListDrawable. Later setters change that
 * same drawable through the private background property, which hides the view's own background
 * getter inside this class.
 */
package com.vallelia.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.vallelia.common.R

open class GradientButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.borderlessButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Wraps each color in a one-entry ColorStateList keyed on state_enabled. It clears the
     * drawable's solid color and sets the three gradient lists, then calls updateColors once. A
     * null centerColor leaves the center list null. Nothing happens while the drawable is null.
     */
    fun applyBackgroundColors(startColor: Int, centerColor: Int?, endColor: Int) {
        val centerList = centerColor?.let {
            ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(it))
        }
        background?.let {
            val startList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(startColor))
            val endList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(endColor))
            it.solidColor = null
            it.startColor = startList
            it.centerColor = centerList
            it.endColor = endList
            it.updateColors()
        }
    }


    // Corner radii as x/y pairs: top left, top right, bottom right, bottom left.
    private val radiiLazy by lazy { FloatArray(8) }
    /**
     * Returns the same lazily created array on every read, all zeros at first. Writes through
     * radii therefore persist, and each corner setter keeps the other corners' values.
     */
    private val radii get() = radiiLazy

    /**
     * The padding and minimum-size fields are read from attributes in init and applied once at its
     * end; nothing in this class applies them again after construction.
     */
    var buttonPaddingLeft: Float = 0f
    var buttonPaddingTop: Float = 0f
    var buttonPaddingRight: Float = 0f
    var buttonPaddingBottom: Float = 0f
    var buttonMinWidth: Int = 0
    var buttonMinHeight: Int = 0

    /**
     * Assigned in both branches of init before any setter runs there. Every setter in this class
     * acts through it with a safe call, so each would do nothing while it is null.
     */
    private val background: ColorStateGradientDrawable?

    companion object {

        /**
         * Converts the color orientation value to [GradientDrawable.Orientation].
         *
         * @param orientation The orientation value.
         * @return the [GradientDrawable.Orientation].
         */
        fun toOrientation(orientation: Int): GradientDrawable.Orientation {
            // Values 0 to 7 move the gradient's start point one 45-degree step around the edges,
            // starting at the top; for example, 3 gives BR_TL. Any other value, such as 8 or -1,
            // falls back to LEFT_RIGHT, which the default attribute value 6 also gives.
            return when (orientation) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    /**
     * Resolves the resource id with the theme-less Resources.getColor and passes it as both start
     * and end, with no center.
     */
    fun setBackgroundColorRes(backgroundColor: Int) {
        applyBackgroundColors(
            context.resources.getColor(backgroundColor),
            null,
            context.resources.getColor(backgroundColor)
        )
    }

    /**
     * Sets the background color state list.
     *
     * @param backgroundColorStateList The background color state list.
     */
    fun setBackgroundColorStateList(backgroundColorStateList: ColorStateList?) {
        // Puts the whole list into solidColor and clears the three gradient lists, the reverse of
        // applyBackgroundColors. A null list leaves all four cleared.
        background?.let {
            it.solidColor = backgroundColorStateList
            it.startColor = null
            it.centerColor = null
            it.endColor = null
            it.updateColors()
        }
    }

    /**
     * Sets the background color.
     *
     * @param backgroundColor The back ground color.
     */
    fun setBackgroundColors(backgroundColor: Int) {
        applyBackgroundColors(backgroundColor, null, backgroundColor)
    }

    fun setBackgroundAlpha(alpha: Float) {
        this.background?.apply {
            // Inverts the fraction: alpha 0 gives 255, 0.25 gives 191 and 1 gives 0.
            setAlpha(((1 - alpha) * 255).toInt())

        }
    }

    /**
     * Sets the orientation of the color.
     *
     * @param orientation The orientation value.
     */
    fun setOrientation(orientation: Int) {
        // Below API 16 this does nothing, and the orientation chosen at construction stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            background?.setOrientation(toOrientation(orientation))
        }
    }

    /**
     * Adjust the bounds of the button to make a radius according to the button height.
     *
     * @param isRadiusAdjustBounds Whether the bounds are to adjusted.
     */
    fun setRadiusAdjustBounds(isRadiusAdjustBounds: Boolean) {
        // Turning full rounding off passes null to setCornerRadii. The radii array keeps its
        // values but is not applied again until a corner setter runs.
        background?.let {
            it.fullyRounded = isRadiusAdjustBounds
            if (!isRadiusAdjustBounds) {
                it.setCornerRadii(null)
            }
        }
    }

    /**
     * Sets the radius of the top left corner.
     *
     * @param topLeftRadius The top left radius value.
     */
    fun setTopLeftRadius(topLeftRadius: Float) {
        // Zero or negative values are ignored, so no corner can be set back to 0 through these
        // setters. Indices 0 and 1 are the x and y radius of the top-left corner; each corner
        // setter also turns fullyRounded off.
        if (topLeftRadius > 0) {
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            background?.apply {
                val radiiValues = radii

                fullyRounded = false
                setCornerRadii(radiiValues)
            }
        }
    }

    /**
     * Sets the radius of the top right corner.
     *
     * @param topRightRadius The top right radius value.
     */
    fun setTopRightRadius(topRightRadius: Float) {
        // Fills the top-right pair, indices 2 and 3. The bottom setters below fill 4 and 5
        // (bottom-right) and 6 and 7 (bottom-left).
        if (topRightRadius > 0) {
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            background?.apply {
                val radiiValues = radii
                fullyRounded = false
                setCornerRadii(radiiValues)
            }
        }
    }

    /**
     * Sets the radius of the bottom right corner.
     *
     * @param bottomRightRadius The bottom right radius value.
     */
    fun setBottomRightRadius(bottomRightRadius: Float) {
        if (bottomRightRadius > 0) {
            radii[4] = bottomRightRadius
            radii[5] = bottomRightRadius
            background?.apply {
                val radiiValues = radii

                fullyRounded = false
                setCornerRadii(radiiValues)
            }
        }
    }

    /**
     * Sets the radius of the bottom left corner.
     *
     * @param bottomLeftRadius The bottom left radius value.
     */
    fun setBottomLeftRadius(bottomLeftRadius: Float) {
        if (bottomLeftRadius > 0) {
            radii[6] = bottomLeftRadius
            radii[7] = bottomLeftRadius
            background?.apply {
                val radiiValues = radii

                fullyRounded = false
                setCornerRadii(radiiValues)
            }
        }
    }

    /**
     * Sets the radius of all the corners.
     *
     * @param radius The radius value.
     */
    fun setRadius(radius: Float) {
        // Overwrites all eight entries, discarding earlier per-corner values.
        if (radius > 0) {
            for (i in 0 until radii.size) {
                radii[i] = radius
            }
            background?.apply {
                val radiiValues = radii
                fullyRounded = false
                setCornerRadii(radiiValues)
            }
        }
    }

    init {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(
                    attrs, R.styleable.GradientButton
                )

            val borderColor = a.getColorStateList(R.styleable.GradientButton_border_color)
            val borderWidth = a.getDimension(R.styleable.GradientButton_border_width, 0f)

            val radiusAdjustBounds = a.getBoolean(R.styleable.GradientButton_is_radius_adjust_bounds, false)

            val allRadius = a.getDimension(R.styleable.GradientButton_all_radius, 0f)
            val topLeftRadius = a.getDimension(R.styleable.GradientButton_top_left_radius, 0f)
            val topRightRadius = a.getDimension(R.styleable.GradientButton_top_right_radius, 0f)
            val bottomLeftRadius = a.getDimension(R.styleable.GradientButton_bottom_left_radius, 0f)
            val bottomRightRadius = a.getDimension(R.styleable.GradientButton_bottom_right_radius, 0f)

            val backgroundColor = a.getColorStateList(R.styleable.GradientButton_background_color)
            val orientation = a.getInt(R.styleable.GradientButton_orientation, 6)

            val startColor = a.getColorStateList(R.styleable.GradientButton_start_background_color)
            val centerColor = a.getColorStateList(R.styleable.GradientButton_center_background_color)
            val endColor = a.getColorStateList(R.styleable.GradientButton_end_background_color)
            // With base and pbase of 1, the value is a plain fraction. The default 0 becomes 255,
            // fully opaque, after setBackgroundAlpha inverts it.
            val alpha = a.getFraction(R.styleable.GradientButton_background_alpha, 1, 1, 0f)

            // -1 means no common padding, so each side is read on its own
            val padding = a.getDimension(R.styleable.GradientButton_padding, -1f)
            // For example, padding of 12px sets all four sides to 12 and ignores the per-side
            // attributes. Without it, each side falls back to the field's initial 0.
            buttonPaddingLeft =
                if (padding == -1f) a.getDimension(R.styleable.GradientButton_padding_left, buttonPaddingLeft) else padding
            buttonPaddingTop =
                if (padding == -1f) a.getDimension(R.styleable.GradientButton_padding_top, buttonPaddingTop) else padding
            buttonPaddingRight =
                if (padding == -1f) a.getDimension(R.styleable.GradientButton_padding_right, buttonPaddingRight) else padding
            buttonPaddingBottom =
                if (padding == -1f) a.getDimension(R.styleable.GradientButton_padding_bottom, buttonPaddingBottom) else padding
            buttonMinWidth = a.getDimensionPixelSize(R.styleable.GradientButton_min_width, 0)
            buttonMinHeight = a.getDimensionPixelSize(R.styleable.GradientButton_min_height, 0)

            val finalOrientation = toOrientation(orientation)
            // Must be created before the setters below, because they work only through background.
            background = ColorStateGradientDrawable(finalOrientation, null)

            // Without a positive border width, a background_color, or both start and end colors,
            // the drawable keeps only its orientation and gets no radii, stroke or colors.
            if (borderWidth > 0 ||
                backgroundColor != null ||
                (startColor != null && endColor != null)
            ) {
                setTopLeftRadius(topLeftRadius)
                setTopRightRadius(topRightRadius)
                setBottomLeftRadius(bottomLeftRadius)
                setBottomRightRadius(bottomRightRadius)
                // Runs after the corner setters, so a positive all_radius wins. For example,
                // top_left 8 with all_radius 4 leaves every corner at 4.
                setRadius(allRadius)

                background.strokeWidth = borderWidth
                background.strokeColor = borderColor

                // setStroke needs both a color and a positive width on API 16 or higher. The
                // strokeWidth and strokeColor fields are set either way.
                if (borderColor != null && borderWidth > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        background.setStroke(
                            borderWidth.toInt(), borderColor
                        )
                    }
                }
                setBackgroundColorStateList(backgroundColor)
                background.solidColor = null
                background.startColor = startColor
                background.centerColor = centerColor
                background.endColor = endColor
                background.updateColors()

                setBackgroundAlpha(alpha)

                val radius = radii

                // The corner setters forced fullyRounded off; here it takes the
                // is_radius_adjust_bounds value. The stored radii are applied only when full
                // rounding is off.
                background.fullyRounded = radiusAdjustBounds
                if (!radiusAdjustBounds) {
                    background.setCornerRadii(radius)
                }
            }
            a.recycle()
        } else {
            // Without XML attributes the drawable gets LEFT_RIGHT and no colors, radii or border.
            val finalOrientation = toOrientation(6)
            background = ColorStateGradientDrawable(finalOrientation, null)
        }

        val stateListDrawable = StateListDrawable()
        background?.let { stateListDrawable.addState(it.state, it) }
        // Below API 16 the StateListDrawable is built but never set as the background.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(stateListDrawable)
        }

        typeface = Typeface.DEFAULT
        // The float paddings are truncated to whole pixels; for example, 12.7 becomes 12.
        setPadding(
            buttonPaddingLeft.toInt(),
            buttonPaddingTop.toInt(),
            buttonPaddingRight.toInt(),
            buttonPaddingBottom.toInt()
        )
        // The TextView and View minimums are separate limits, and both get the same value, for
        // width and for height.
        setMinWidth(buttonMinWidth)
        setMinimumWidth(buttonMinWidth)
        setMinHeight(buttonMinHeight)
        setMinimumHeight(buttonMinHeight)
    }
}
