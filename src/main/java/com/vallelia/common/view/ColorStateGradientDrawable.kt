/*
 * A GradientDrawable that takes its fill, gradient stops and stroke from ColorStateLists and
 * re-resolves them whenever the drawable's state changes. Callers set the public fields, then
 * either call updateColors or let the next state change apply them. onStateChange redoes the
 * stroke, then the fill, and reports a change so the drawable is redrawn. A solid colour wins over
 * the start/centre/end gradient when both are set. With fullyRounded on, every bounds change turns
 * the shape into a pill.
 */
package com.vallelia.common.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import kotlin.math.min

@SuppressLint("NewApi")
class ColorStateGradientDrawable(orientation: GradientDrawable.Orientation?, color: IntArray?) :
    GradientDrawable(orientation, color) {


    var fullyRounded = false
    var solidColor: ColorStateList? = null
    var startColor: ColorStateList? = null
    var centerColor: ColorStateList? = null
    var endColor: ColorStateList? = null
    var strokeColor: ColorStateList? = null
    var strokeWidth = 0f


    fun updateColors() {
        if (solidColor != null) {
            // From API 21 GradientDrawable takes the ColorStateList itself and follows state on
            // its own. Below that, the colour for the current state is picked here, and it is
            // transparent when no entry matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setColor(solidColor)
            } else {
                setColor(solidColor!!.getColorForState(state, Color.TRANSPARENT))
            }
        } else if (startColor != null && endColor != null) {
            // Two stops without a centre colour, three with one; the order is always start,
            // centre, end.
            val colors = IntArray(if (centerColor == null) 2 else 3)
            colors[0] = startColor!!.getColorForState(state, Color.TRANSPARENT)
            if (centerColor != null) {
                colors[1] = centerColor!!.getColorForState(state, Color.TRANSPARENT)
                colors[2] = endColor?.getColorForState(state, Color.TRANSPARENT) ?: Color.TRANSPARENT
            } else {
                colors[1] = endColor?.getColorForState(state, Color.TRANSPARENT) ?: Color.TRANSPARENT
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setColors(colors)
            } else {
                setColors(colors)
            }
        }
    }

    protected override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (fullyRounded) {
            // Half the shorter side gives fully round ends: bounds of 200×80 get radius 40.
            setCornerRadius(min(bounds.width() / 2f, bounds.height() / 2f))
        }
    }

    protected override fun onStateChange(state: IntArray): Boolean {
        var superResult = super.onStateChange(state)
        // Only a stroke, solid or start colour starts a refresh; endColor or centerColor alone
        // does not.
        val update = (strokeColor != null
                || solidColor != null
                || startColor != null)
        if (update) {
            // A zero or negative width skips the stroke. The width is truncated, so 2.7 becomes 2.
            if (strokeColor != null && strokeWidth > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setStroke(strokeWidth.toInt(), strokeColor)
                } else {
                    setStroke(strokeWidth.toInt(), strokeColor!!.getColorForState(state, Color.TRANSPARENT))
                }
            }
            updateColors()
            // Returning true tells the framework the look changed and the drawable must be
            // redrawn.
            superResult = true
        }
        return superResult
    }


}
