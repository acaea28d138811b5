package app.graphics

/** How a shape is drawn: filled (j_2) or stroked (StrokeStyle). */
abstract class StrokeBase

/** StrokeBase under its shrunk name. */
typealias h_2 = StrokeBase

/** StrokeStyle under its shrunk name, with its values by their shrunk names. */
typealias k_2 = StrokeStyle

val StrokeStyle.a_2: Float
    get() = width

val StrokeStyle.b: Float
    get() = miter

val StrokeStyle.c: Int
    get() = cap

val StrokeStyle.d: Int
    get() = join

/** Filled drawing; [a] is its one instance. */
class j_2 private constructor() : StrokeBase() {
    companion object {
        @JvmField
        val a = j_2()
    }
}
