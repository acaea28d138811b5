package androidx.camera.camera2.internal

/**
 * Three values, in a class that the shrinker merged from two: billing's subscription update
 * parameters (b the old purchase token, a_2 the replacement mode, c the original external
 * transaction id), which n0_2's purchase flow fills, and media3's pending format update (b the
 * format, a_2 the selection reason, c the session id).
 */
class q1_2(@JvmField var b: Any?, @JvmField var a_2: Int, @JvmField var c: Any?) {
    constructor() : this(null, 0, null)
}
