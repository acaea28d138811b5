/*
 * Lays out a horizontal strip of page segments and leaves the shape to subclasses: each segment is
 * placed by writing rect and then calling drawShape, with sliderHeight as both corner radii. Three
 * layouts are tried in order. Equal normal and checked widths with a nonzero slideMode draw the
 * normal segments and then one moving checked segment. slideMode 4 draws segments that grow or
 * shrink between the two widths. Anything else draws a static row in which only the current
 * segment is wider.
 */
package app.indicator.draw

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.google.android.gms.internal.play_billing.u0_2
import option.BannerIndicatorStyle

abstract class SeriesDrawer(indicatorOptions: BannerIndicatorStyle) : IndicatorDrawer(indicatorOptions) {
    /**
     * Reused for every segment, so it must be set right before each drawShape call.
     */
    protected val rect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        val f = mOptions
        val n = f.pageSize
        if (n <= 1) {
            return
        }

        val defRadius = f.normalWidth
        val selectedRadius = f.checkedWidth
        val r0 = rect
        val f17 = paint

        // slideMode 0 is left out here and falls through to the static row.
        if (defRadius == selectedRadius && f.slideMode != 0) {
            for (n2 in 0..<n) {
                f17.color = f.normalColor
                // Each slot is selectedSize plus sliderGap wide, and the normal segment is aligned
                // to the right end of its slot; with selectedSize 20, unselectedSize 10 and gap 5,
                // slot 1 covers 35 to 45.
                val f18 = n2 * (selectedSize + f.sliderGap)
                r0[(f18 + (selectedSize - unselectedSize)), 0f, (f18 + (selectedSize - unselectedSize) + unselectedSize)] =
                    f.sliderHeight()
                drawShape(canvas, f.sliderHeight(), f.sliderHeight())
            }

            f17.color = f.checkedColor

            // Only modes 2, 5 and 3 add a checked segment here; mode 1, and mode 4 with equal
            // widths, show the normal row alone.
            when (f.slideMode) {
                2 -> {
                    // The checked segment moves one slot per unit of progress; with the numbers
                    // above, position 1 at progress 0.4 starts at 25 + 0.4*25 = 35.
                    val f12 = f.currentPosition.toFloat() * f.sliderGap + f.currentPosition * selectedSize + f.slideProgress * (f.sliderGap + selectedSize)
                    r0[f12, 0f, selectedSize + f12] = f.sliderHeight()
                    drawShape(canvas, f.sliderHeight(), f.sliderHeight())
                }

                5 -> {
                    val f13 = f.currentPosition.toFloat()
                    // In this mode slots step by unselectedSize plus gap, not by selectedSize.
                    val f14 = unselectedSize * f13 + f13 * f.sliderGap
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }

                    val f15 = f.slideProgress
                    // Past progress 0.99 the fading current segment is skipped, leaving only the
                    // incoming one.
                    if (f15 < 0.99) {
                        argbEvaluator?.let {
                            f17.color = it.evaluate(
                                f15,
                                f.checkedColor,
                                f.normalColor
                            ) as Int
                        }
                        r0.set(
                            f14,
                            0f,
                            f14 + unselectedSize,
                            f.sliderHeight()
                        )
                        drawShape(canvas, f.sliderHeight(), f.sliderHeight())
                    }

                    // The incoming segment is the next slot, or slot 0 from the last page, and the
                    // reversed fraction moves its color from normalColor toward checkedColor.
                    val f16 = if (f.currentPosition == n - 1) 0f else f14 + f.sliderGap + f.normalWidth
                    argbEvaluator?.let {
                        f17.color = it.evaluate(
                            (1 - f15),
                            f.checkedColor,
                            f.normalColor
                        ) as Int
                    }
                    r0[f16, 0f, f16 + unselectedSize] =
                        f.sliderHeight()
                    drawShape(canvas, f.sliderHeight(), f.sliderHeight())
                }

                // Worm bar: the right edge reaches a full step during the first half of progress
                // and the left edge follows in the second half. With step 15 and normalWidth 10,
                // progress 0.25 spans center-5 to center+12.5.
                3 -> {
                    val f2 = f.sliderGap
                    val f3 = f.slideProgress
                    val f4 = f.currentPosition
                    val f5 = f2 + f.normalWidth
                    val f6 = selectedSize / 2 + f4.toFloat() * (f.normalWidth + f2)
                    val f7 =
                        (((f3 - 0.5f) * f5) * 2.0f).coerceAtLeast(0f) + f6 - (f.normalWidth / 2)
                    val f8 = (((f3 * f5) * 2.0f).coerceAtMost(f5)) + f6 + (f.normalWidth / 2)

                    r0[f7, 0f, f8] = f.sliderHeight()
                    drawShape(canvas, f.sliderHeight(), f.sliderHeight())
                }
            }
            return
        }

        // The do-while relies on the early return above, which guarantees at least two segments.
        if (f.slideMode == 4) {
            var i = 0
            do {
                val f22 = f.checkedColor
                val f2 = f.sliderGap
                val f3 = f.sliderHeight()
                val f4 = f.currentPosition
                val f5 = f.normalWidth
                val f6 = f.checkedWidth

                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }

                // Segments before the current one keep normalWidth. On the last page they shift
                // right by (checkedWidth - normalWidth) * progress, making room as the first
                // segment grows.
                if (i < f4) {
                    f17.color = f.normalColor
                    val f24 = if (f4 == f.pageSize - 1) {
                        (f6 - f5) * f.slideProgress + (i * f2 + i * f5)
                    } else {
                        i * f5 + i * f2
                    }
                    r0.set(f24, 0f, f5 + f24, f3)
                    drawShape(canvas, f3, f3)
                } else if (i == f4) {
                    f17.color = f22
                    val f19 = f.slideProgress
                    // On the last page the current segment stays anchored at the strip's right
                    // end, (sliderGap + normalWidth) * (pageSize - 1) + checkedWidth, and fades
                    // toward normalColor.
                    if (f4 == f.pageSize - 1) {
                        argbEvaluator?.let {
                            f17.color = it.evaluate(
                                f19,
                                f22,
                                f.normalColor
                            ) as Int
                        }
                        val f20 =
                            (f2 + f5) * (f.pageSize - 1) + f6
                        r0.set(
                            u0_2.a(
                                f6,
                                f5,
                                f19,
                                f20 - f6
                            ), 0f, f20, f3
                        )
                        drawShape(canvas, f3, f3)
                    } else if (f19 < 1) {
                        argbEvaluator?.let {
                            f17.color = it.evaluate(
                                f19,
                                f22,
                                f.normalColor
                            ) as Int
                        }
                        // On any other page, while progress is below 1, the current segment keeps
                        // its left edge and fades.
                        val f21 = i * f2 + i * f5
                        r0.set(
                            f21,
                            0f,
                            u0_2.a(
                                1f,
                                f19,
                                (f6 - f5),
                                f21 + f5
                            ), f3
                        )
                        drawShape(canvas, f3, f3)
                    }

                    // From the last page the incoming segment is the first one, starting at 0, and
                    // it fades toward checkedColor.
                    if (f4 == f.pageSize - 1) {
                        if (f19 > 0) {
                            argbEvaluator?.let {
                                f17.color = it.evaluate(
                                    (1 - f19),
                                    f22,
                                    f.normalColor
                                ) as Int
                            }
                            val f25 = 0f
                            r0.set(
                                f25,
                                0f,
                                u0_2.a(
                                    f6,
                                    f5,
                                    f19,
                                    f5 + f25
                                ),
                                f3
                            )
                            drawShape(canvas, f3, f3)
                        }
                    } else if (f19 > 0) {
                        argbEvaluator?.let {
                            f17.color = it.evaluate(
                                (1 - f19),
                                f22,
                                f.normalColor
                            ) as Int
                        }
                        // The next segment keeps its right edge fixed and widens leftward. With
                        // normalWidth 10, checkedWidth 20, gap 5 and i = 1, the right edge is 50,
                        // and at progress 0.5 the left edge is 50 - 10 - 5 = 35.
                        val f26 = f2 + f6 + (i * f2 + i * f5 + f5)
                        val f28 = f26 - f5 - ((f6 - f5) * f19)
                        r0.set(f28, 0f, f26, f3)
                        drawShape(canvas, f3, f3)
                    }
                } else if (f4 + 1 != i || f.slideProgress == 0f) {
                    f17.color = f.normalColor
                    val f30 = unselectedSize
                    val f31 = f6 - f30 + (i * f2 + i * f30)
                    r0.set(f31, 0f, f31 + f30, f3)
                    drawShape(canvas, f3, f3)
                }
                i++
            } while (i < n)
            return
        }

        // Static row: a cursor advances by each width plus sliderGap. With selectedSize 20,
        // unselectedSize 10, gap 5 and current 1, three segments cover 0-10, 15-35 and 40-50.
        var f24 = 0f
        var i = 0
        while (i < n) {
            val f31 = if (i == f.currentPosition) selectedSize else unselectedSize
            f17.color = if (i == f.currentPosition) f.checkedColor else f.normalColor
            r0.set(f24, 0f, f24 + f31, f.sliderHeight())
            drawShape(canvas, f.sliderHeight(), f.sliderHeight())
            f24 += f31 + f.sliderGap
            i++
        }
    }

    /**
     * Must draw the current rect using paint, whose color draw sets just before each call.
     */
    protected abstract fun drawShape(canvas: Canvas, rx: Float, ry: Float)
}
