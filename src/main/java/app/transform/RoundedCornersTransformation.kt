/*
 * A Coil transformation that draws a bitmap, scaled to fill the target and centered, inside a
 * rectangle with four separate corner radii on a transparent output bitmap. transform first
 * settles the output dimensions. It then maps the source through a shader matrix and fills a
 * rounded path with that shader. cacheKey, equals and hashCode all derive from the four radii, so
 * two instances with equal radii share cached results.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    val topLeftRadius: Float,
    val topRightRadius: Float,
    val bottomRightRadius: Float,
    val bottomLeftRadius: Float
) : Transformation {

    init {
        // A negative radius makes construction fail with IllegalArgumentException.
        require(topLeftRadius >= 0.0F && topRightRadius >= 0.0F && bottomRightRadius >= 0.0F && bottomLeftRadius >= 0.0F) {
            "All radii must be >= 0."
        }
    }

    /**
     * Includes the class name so this key does not match keys from other transformations built
     * from the same numbers.
     */
    val key = "${RoundedCornersTransformation::class.java.name}-$topLeftRadius,$topRightRadius,$bottomRightRadius,$bottomLeftRadius"

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val (dstWidth, dstHeight) = when (size) {
            // For Size.ORIGINAL the output keeps the source bitmap's dimensions.
            Size.ORIGINAL -> bitmap.width to bitmap.height
            else -> {
                val whx = size.width
                val why = size.height

                // When both sides are pixel sizes they are used as given, even if their aspect
                // ratio differs from the source.
                if (whx is Dimension.Pixels && why is Dimension.Pixels) {
                    whx.px to why.px
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    // A dimension that is not in pixels is passed as Int.MIN_VALUE. Both sides then
                    // come from the source size times the returned factor, rounded.
                    val dstWidthN = (whx as? Dimension.Pixels)?.px ?: Int.MIN_VALUE
                    val dstHeightN = (why as? Dimension.Pixels)?.px ?: Int.MIN_VALUE
                    val scale = DecodeUtils.computeSizeMultiplier(width, height, dstWidthN, dstHeightN, Scale.FILL)
                    (width * scale).roundToInt() to (height * scale).roundToInt()
                }
            }
        }
        // Keeps the source config, or uses ARGB_8888 when the source reports none.
        val output = Bitmap.createBitmap(dstWidth, dstHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        // Clears the canvas so the area outside the rounded corners stays transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        // FILL takes the larger of the two ratios so the source covers the output. For example,
        // 200x100 into 100x100 gives ratios 0.5 and 1.0, so scale is 1.0 and dx is -100. The shift
        // is then -50, cropping 50 pixels from each side.
        val scale = DecodeUtils.computeSizeMultiplier(bitmap.width, bitmap.height, dstWidth, dstHeight, Scale.FILL).toFloat()
        val dx = dstWidth - (bitmap.width * scale)
        val dy = dstHeight - (bitmap.height * scale)
        // The translate is set first and the scale is pre-concatenated, so points are scaled
        // before being shifted by half the leftover space.
        matrix.setTranslate(dx / 2.0F, dy / 2.0F)
        matrix.preScale(scale, scale)

        // CLAMP repeats edge pixels wherever the scaled source would not reach the output edge.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.setShader(shader)

        // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right,
        // bottom-left, as Path.addRoundRect expects.
        val radii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        val rect = RectF(0.0F, 0.0F, canvas.width.toFloat(), canvas.height.toFloat())

        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return output
    }

    override val cacheKey get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation
                && topLeftRadius == other.topLeftRadius
                && topRightRadius == other.topRightRadius
                && bottomRightRadius == other.bottomRightRadius
                && bottomLeftRadius == other.bottomLeftRadius
    }

    /**
     * Combines the same four radii that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        return result
    }
}
