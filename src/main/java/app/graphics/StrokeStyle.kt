package app.graphics

import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.graphics.x0_2

/**
 * Defines a stroke's appearance
 *
 * @param width thickness of the stroke
 * @param miter miter limit of the stroke
 * @param cap stroke cap value, compared and printed through [w0_2]
 * @param join stroke join value, compared and printed through [x0_2]
 */
class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0
) : StrokeBase() {

    /**
     * Cap and join are compared through w0_2.a and x0_2.a rather than with ==, while width and
     * miter use plain Float comparison.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StrokeStyle -> false
        width != other.width -> false
        miter != other.miter -> false
        !w0_2.a(cap, other.cap) -> false
        !x0_2.a(join, other.join) -> false
        else -> true
    }

    /**
     * Fields are folded in the order width, miter, cap, join, then the path effect; reordering
     * them changes every hash.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // the path effect is always null and adds 0
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, " +
            "cap=${w0_2.b(cap)}, " +
            "join=${x0_2.b(join)}, " +
            "pathEffect=null)"
}
