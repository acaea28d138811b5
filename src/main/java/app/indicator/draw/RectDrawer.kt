/*
 * Fills the rect prepared by SeriesDrawer, either as a square-cornered rectangle for type 0 or,
 * for any other type, as a rounded rectangle with the given corner radii.
 */
package app.indicator.draw

import android.graphics.Canvas
import option.BannerIndicatorStyle

internal class RectDrawer(indicatorOptions: BannerIndicatorStyle, private val mType: Int) : SeriesDrawer(indicatorOptions) {

    override fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        val paint = this.paint
        val rect = this.rect

        when (mType) {
            0 -> {
                canvas.drawRect(rect, paint)
            }

            else -> {
                canvas.drawRoundRect(rect, rx, ry, paint)
            }
        }
    }
}
