package androidx.media3.common

// media3's Format and its builder under the shrunk names that the library code copied into the
// app (the CEA-608 caption parsing, the metrics listener, the codec ranking) uses. No caller of the
// app reaches those copies: media3 builds its own formats. These hold the fields the copies set
// and read.

/** A format: n its MIME type, t and u its width and height. */
class r_2(builder: q_2) {
    @JvmField
    val n: String? = builder.m as String?

    @JvmField
    val t: Int = builder.s

    @JvmField
    val u: Int = builder.t

    /** The pixel count, or -1 when a dimension is unknown. */
    fun b(): Int = if (t == -1 || u == -1) -1 else t * u

    /** A builder with this format's values. */
    fun a(): q_2 = q_2().also {
        it.m = n
        it.s = t
        it.t = u
    }
}

/** A format builder: m the sample MIME type, d metadata, F the id, p initialisation data, s and t the size. */
class q_2 {
    @JvmField
    var m: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var F: Any? = null

    @JvmField
    var p: Any? = null

    @JvmField
    var s: Int = -1

    @JvmField
    var t: Int = -1
}
