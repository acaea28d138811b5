/*
 * Applies a draw style to a text paint. j_2.a selects fill, and a k_2 value selects stroke using
 * its width, miter limit, join and cap. Any other style, or a null paint, leaves the paint
 * unchanged.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.graphics.x0_2
import app.graphics.h_2
import app.graphics.j_2
import app.graphics.k_2
import app.graphics.a_2
import app.graphics.b
import app.graphics.c
import app.graphics.d

class DrawStyleSpan(val drawStyle: h_2) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {

        val paint = tp ?: return
        when (val style = drawStyle) {
            j_2.a -> paint.setStyle(Paint.Style.FILL)
            is k_2 -> {
                paint.setStyle(Paint.Style.STROKE)
                paint.setStrokeWidth(style.a_2)
                paint.setStrokeMiter(style.b)

                val join = style.d
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER.
                paint.setStrokeJoin(
                    when {
                        x0_2.a(join, 0) -> Paint.Join.MITER
                        x0_2.a(join, 1) -> Paint.Join.ROUND
                        x0_2.a(join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                )

                val cap = style.c
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; anything else becomes BUTT.
                paint.setStrokeCap(
                    when {
                        w0_2.a(cap, 0) -> Paint.Cap.BUTT
                        w0_2.a(cap, 1) -> Paint.Cap.ROUND
                        w0_2.a(cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                )

                // Clears any path effect left on the paint so the stroke comes out solid.
                paint.setPathEffect(null)
            }
        }
    }
}
