/*
 * Draws a row of circular page dots. Every dot is first drawn in the normal color and size, then
 * the checked dot is drawn on top according to slideMode and slideProgress. slideMode 0 and 2
 * slide the dot, 5 crossfades colors, 4 crossfades while resizing and 3 stretches a rounded bar.
 * Any other mode leaves only the normal dots.
 */
package app.indicator.draw

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.google.android.gms.internal.play_billing.u0_2
import option.BannerIndicatorStyle

class DotDrawer(indicatorOptions: BannerIndicatorStyle) : IndicatorDrawer(indicatorOptions) {
    private val rect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        val f = mOptions
        if (f.pageSize <= 1) {
            return
        }

        // normalWidth acts as a diameter: centers step by normalWidth plus sliderGap, and radii
        // use half of it.
        val defRadius = f.normalWidth

        paint.color = f.normalColor

        // With selectedSize 12, normalWidth 10 and sliderGap 6, the centers fall at 6, 22 and 38,
        // before the 3-pixel offset.
        for (n in 0..<f.pageSize) {
            val f2 = selectedSize / 2 + n * (defRadius + f.sliderGap)
            drawDot(canvas, f2, selectedSize / 2, defRadius / 2)
        }

        paint.color = f.checkedColor

        when (f.slideMode) {
            // The checked dot moves linearly from the current center toward the next one. With the
            // numbers above, position 1 at progress 0.5 sits at 30. The modulo sends the last of
            // three pages back toward dot 0, so at 0.5 it is drawn at 22, between 38 and 6.
            0, 2 -> {
                val f3 = f.currentPosition
                val f6 =
                    selectedSize / 2 + f3.toFloat() * (defRadius + f.sliderGap)
                val f7 = selectedSize / 2 + ((f3 + 1) % f.pageSize) * (defRadius + f.sliderGap)
                drawDot(
                    canvas,
                    ((f7 - f6) * f.slideProgress) + f6,
                    selectedSize / 2,
                    f.checkedWidth / 2
                )
            }

            // The current dot fades from checkedColor to normalColor at normal size, while the
            // next one fades the other way at checkedWidth size. The evaluator is created here if
            // the constructor did not make one.
            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val f3 = f.currentPosition
                val f6 =
                    selectedSize / 2 + f3.toFloat() * (defRadius + f.sliderGap)
                val f7 = selectedSize / 2

                val f9 = f.slideProgress
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        f9,
                        f.checkedColor,
                        f.normalColor
                    ) as Int
                }
                drawDot(
                    canvas,
                    f6,
                    f7,
                    defRadius / 2
                )

                // The reversed fraction mirrors the fade: at progress 0.25 the current dot is a
                // quarter of the way to normalColor and the next dot a quarter of the way to
                // checkedColor.
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        (1 - f9),
                        f.checkedColor,
                        f.normalColor
                    ) as Int
                }
                // the last dot hands over to the first one
                val f10 = if (f3 == f.pageSize - 1) {
                    selectedSize / 2
                } else {
                    f6 + f.sliderGap + defRadius
                }
                drawDot(
                    canvas,
                    f10,
                    f7,
                    f.checkedWidth / 2
                )
            }

            // Below progress 1 the current dot shrinks from checkedWidth/2 to normalWidth/2 as it
            // fades. With widths 12 and 8 at progress 0.25, its radius is 6 - 2*0.25 = 5.5.
            4 -> {
                val f3 = f.currentPosition
                val f6 =
                    selectedSize / 2 + f3.toFloat() * (defRadius + f.sliderGap)
                val f7 = selectedSize / 2
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }

                val f9 = f.slideProgress
                if (f9 < 1) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(
                            f9,
                            f.checkedColor,
                            f.normalColor
                        ) as Int
                    }
                    val f13 = f.checkedWidth / 2
                    val f14 = defRadius / 2
                    drawDot(
                        canvas,
                        f6,
                        f7,
                        f13 - (f13 - f14) * f9
                    )
                }

                // On the last page the growing dot is the first one, centered at selectedSize/2.
                val f12 = f3 == (f.pageSize - 1)
                if (f12) {
                    paint.color = argbEvaluator?.evaluate(
                        f9,
                        f.normalColor,
                        f.checkedColor
                    ) as Int
                    val f15 = selectedSize / 2
                    val f16 = unselectedSize / 2
                    drawDot(
                        canvas,
                        f15,
                        f7,
                        u0_2.a(
                            f15,
                            f16,
                            f9,
                            f16
                        )
                    )
                } else if (f9 > 0) {
                    paint.color = argbEvaluator?.evaluate(
                        f9,
                        f.normalColor,
                        f.checkedColor
                    ) as Int
                    // Otherwise, once progress passes 0, the next dot grows from normalWidth/2
                    // toward checkedWidth/2; with the widths above at progress 0.25 its radius is
                    // 4.5.
                    val f18 = f6 + f.sliderGap
                    val f19 = defRadius / 2
                    drawDot(
                        canvas,
                        f18 + defRadius,
                        f7,
                        (f.checkedWidth / 2 - f19) * f9 + f19
                    )
                }
            }

            // Worm bar: in the first half of progress the right edge runs a full step (normalWidth
            // plus sliderGap) ahead, and in the second half the left edge catches up. With step 16
            // and normalWidth 10, progress 0.25 spans center-5 to center+13, and 0.75 spans
            // center+3 to center+21.
            3 -> {
                val f20 = defRadius
                val f21 = f.slideProgress
                val f22 = f.currentPosition
                val f23 = f20 + f.sliderGap
                val f24 = selectedSize / 2 + f22.toFloat() * (defRadius + f.sliderGap)

                val f25 =
                    (((f21 - 0.5f) * f23) * 2.0f).coerceAtLeast(0f) + f24 - (defRadius / 2)
                val f26 = (((f21 * f23) * 2.0f).coerceAtMost(f23)) + f24 + (defRadius / 2)

                val f27 = 3f
                val r18 = rect
                // Indexed assignment calls RectF.set(left, top, right, bottom) with every edge
                // offset by 3. The bar is normalWidth tall and uses normalWidth as its corner
                // radius.
                r18[f25 + f27, f27, f26 + f27] = f20 + f27
                canvas.drawRoundRect(r18, f20, f20, paint)
            }
        }
    }

    /**
     * Adds the 3-pixel offset on both sides of selectedSize.
     */
    override val size: Int
        get() = selectedSize.toInt() + 6

    /**
     * Every circle goes through here, so the same 3-pixel offset applies to both coordinates.
     */
    private fun drawDot(canvas: Canvas, x: Float, y: Float, radius: Float) {
        canvas.drawCircle(x + 3, y + 3, radius, paint)
    }
}
