package androidx.compose.ui.graphics

// Compose's drawing types under the shrunk names that the app's copy of its empty canvas
// (app.graphics.StubCanvas) uses. Offsets and sizes are packed Longs, as Compose holds them.

typealias e_2 = Paint
typealias j0_2 = Path
typealias d0_2 = ImageBitmap

/**
 * Compose's Canvas with the member names R8 gave it (its transforms, clips, saves and draws), as
 * the app's empty canvas implements it.
 */
interface p_2 {
    fun a(x: Float, y: Float)
    fun b(paint: e_2, points: ArrayList<*>)
    fun c(path: j0_2, paint: e_2)
    fun d(image: d0_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: e_2)
    fun e(bounds: geometry.Bounds, paint: e_2)
    fun f()
    fun g()
    fun i(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: e_2)
    fun j(matrix: FloatArray)
    fun k(offset: Long, size: Long, paint: e_2)
    fun l(image: d0_2, offset: Long, paint: e_2)
    fun m(left: Float, top: Float, right: Float, bottom: Float, paint: e_2)
    fun n(left: Float, top: Float, right: Float, bottom: Float, value: Int)
    fun o(path: j0_2, value: Int)
    fun p(x: Float, y: Float)
    fun q()
    fun r()
    fun t(x: Float, offset: Long, paint: e_2)
    fun u()
    fun v(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: e_2)
}
