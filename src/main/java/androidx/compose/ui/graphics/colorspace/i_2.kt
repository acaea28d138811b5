package androidx.compose.ui.graphics.colorspace

/** A colour space's transfer function (compose's, internal there), as the app's copy of sRGB's implements it: b maps a value. */
interface i_2 {
    fun b(x: Double): Double
}

/** The colour spaces' table, which the sRGB functions' class initialises. */
object e_2 {
    @JvmField
    val a: Any? = null
}
