/*
 * Reserves a gap after each RecyclerView item, below it in vertical lists and to its right in
 * horizontal ones, and in the default style paints that gap as a solid bar. All settings sit in a
 * mutable Builder that both getItemOffsets and onDraw read on every call, so changes made to it
 * after build show at the next layout or draw. Both methods ask hasDivider, so spacing and
 * painting treat the last item and views without an adapter position alike.
 */
package com.vallelia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RvDividerItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * A divider of size pixels after each item, drawn in color, along orientation (HORIZONTAL or
     * VERTICAL); the last item gets one only when showLastDivider is set.
     */
    constructor(size: Int, color: Int, orientation: Int, showLastDivider: Boolean) : this(
        Builder(null).also {
            it.size = size
            it.color = color
            // Any value other than HORIZONTAL, including RecyclerView.VERTICAL, gives a vertical
            // list.
            it.orientation = if (orientation == HORIZONTAL) Builder.Orientation.HORIZONTAL else Builder.Orientation.VERTICAL
            it.showLastDivider = showLastDivider
        }
    )

    /**
     * The colour is set again before each draw, so later changes to builder.color show.
     */
    private val paint = Paint().apply { color = builder.color }

    /**
     * With 5 items and showLastDivider off, positions 0–3 get a divider and 4 does not. Without an
     * adapter, last is -1, so only showLastDivider gives one.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return builder.showLastDivider || position < last
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        // Vertical lists leave the gap below the item, horizontal ones to its right.
        if (builder.orientation == Builder.Orientation.VERTICAL) {
            outRect.bottom = builder.size
        } else {
            outRect.right = builder.size
        }
    }

    /** Only the default style paints the divider; the custom style leaves a gap. */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (builder.colorStyle != Builder.ColorStyle.DEFAULT || builder.size <= 0) return
        paint.color = builder.color
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (builder.orientation == Builder.Orientation.VERTICAL) {
                // With paddingLeft 16, textPaddingStart 56, dividerLen 0, width 400 and
                // paddingRight 16, the bar spans x 72 to 384. It fills the gap reserved in
                // getItemOffsets just below the child.
                val start = parent.paddingLeft + builder.textPaddingStart
                val end = if (builder.dividerLen > 0) start + builder.dividerLen else parent.width - parent.paddingRight
                canvas.drawRect(start.toFloat(), child.bottom.toFloat(), end.toFloat(), (child.bottom + builder.size).toFloat(), paint)
            } else {
                // The horizontal case mirrors this: textPaddingStart is measured from the top, and
                // the bar sits just right of the child.
                val top = parent.paddingTop + builder.textPaddingStart
                val bottom = if (builder.dividerLen > 0) top + builder.dividerLen else parent.height - parent.paddingBottom
                canvas.drawRect(child.right.toFloat(), top.toFloat(), (child.right + builder.size).toFloat(), bottom.toFloat(), paint)
            }
        }
    }

    /**
     * The built decoration keeps this object itself, so it reads these fields live rather than a
     * copy of their values.
     */
    class Builder(private val context: Context?) {
        var color: Int = Color.BLACK
        var size: Int = 0
        var orientation = Orientation.VERTICAL
        var showLastDivider = true
        var colorStyle = ColorStyle.DEFAULT

        /** Where the painted line starts, from the list's start edge. */
        var textPaddingStart = 0

        /** The painted line's length; 0 spans the list. */
        var dividerLen = 0

        /** The divider's size, by its other name. */
        var dividerHeight: Int
            get() = size
            set(value) {
                size = value
            }

        /** Dividers only between items, none after the last. */
        var drawBetweenItems: Boolean
            get() = !showLastDivider
            set(value) {
                showLastDivider = !value
            }

        /**
         * Each fluent setter returns the builder; the set-prefixed forms are aliases for the same
         * calls.
         */
        fun orientation(orientation: Orientation) = apply { this.orientation = orientation }

        fun setOrientation(orientation: Orientation) = orientation(orientation)

        fun colorStyle(colorStyle: ColorStyle) = apply { this.colorStyle = colorStyle }

        fun setColorStyle(colorStyle: ColorStyle) = colorStyle(colorStyle)

        fun showLastDivider(show: Boolean) = apply { showLastDivider = show }

        /**
         * Same as showLastDivider.
         */
        fun setEndIsDivider(show: Boolean) = showLastDivider(show)

        fun dividerSize(size: Int) = apply { this.size = size }

        /**
         * Sets the divider's thickness, the same as dividerSize, not its painted length.
         */
        fun setCustomDividerResLen(size: Int) = dividerSize(size)

        fun setDividerLen(length: Int) = apply { dividerLen = length }

        fun textPaddingStart(padding: Int) = apply { textPaddingStart = padding }

        fun build() = RvDividerItemDecoration(this)

        enum class Orientation {
            VERTICAL, HORIZONTAL
        }

        enum class ColorStyle {
            DEFAULT, CUSTOM
        }
    }

    /**
     * Equal to RecyclerView's own constants, so the Int constructor accepts either.
     */
    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
