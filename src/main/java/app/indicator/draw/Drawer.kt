package app.indicator.draw

import android.graphics.Canvas

/** Draws a page indicator. */
interface Drawer {
    fun draw(canvas: Canvas)
}
