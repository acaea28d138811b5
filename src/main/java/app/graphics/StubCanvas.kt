package app.graphics

import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.e_2
import androidx.compose.ui.graphics.j0_2
import androidx.compose.ui.graphics.p_2
import geometry.Bounds

/**
 * Declares no fields or constructor parameters, so every instance behaves the same way and can be
 * shared freely.
 */
class StubCanvas : p_2 {
    override fun a(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    /**
     * The raw ArrayList<*> is never iterated, so its element type and size are never checked.
     */
    override fun b(paint: e_2, points: ArrayList<*>) {
        throw UnsupportedOperationException()
    }

    override fun c(path: j0_2, paint: e_2) {
        throw UnsupportedOperationException()
    }

    /**
     * The four Long positions and sizes are passed through unread, so no source or destination
     * range is ever validated.
     */
    override fun d(
        image: d0_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: e_2
    ) {
        throw UnsupportedOperationException()
    }

    override fun e(bounds: Bounds, paint: e_2) {
        throw UnsupportedOperationException()
    }

    override fun f() {
        throw UnsupportedOperationException()
    }

    override fun g() {
        throw UnsupportedOperationException()
    }

    override fun i(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: e_2
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * The matrix array is never read, so its length and contents are never checked.
     */
    override fun j(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun k(offset: Long, size: Long, paint: e_2) {
        throw UnsupportedOperationException()
    }

    override fun l(image: d0_2, offset: Long, paint: e_2) {
        throw UnsupportedOperationException()
    }

    override fun m(left: Float, top: Float, right: Float, bottom: Float, paint: e_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike its neighbours, this method takes an Int value in place of a paint, but it discards
     * that value like every other argument.
     */
    override fun n(left: Float, top: Float, right: Float, bottom: Float, value: Int) {
        throw UnsupportedOperationException()
    }

    override fun o(path: j0_2, value: Int) {
        throw UnsupportedOperationException()
    }

    override fun p(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun q() {
        throw UnsupportedOperationException()
    }

    override fun r() {
        throw UnsupportedOperationException()
    }

    override fun t(x: Float, offset: Long, paint: e_2) {
        throw UnsupportedOperationException()
    }

    override fun u() {
        throw UnsupportedOperationException()
    }

    override fun v(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: e_2
    ) {
        throw UnsupportedOperationException()
    }
}
