package shape

import android.graphics.drawable.GradientDrawable

/** An outlined rectangle whose corners have this radius (px), with a stroke of strokeWidth (px). */
fun Int.roundedRectangle(strokeWidth: Int, strokeColor: Int): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = this@roundedRectangle.toFloat()
    setStroke(strokeWidth, strokeColor)
}
