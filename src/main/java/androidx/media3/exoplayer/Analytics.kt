package androidx.media3.exoplayer

// ExoPlayer's internal holders under the shrunk names of the app's copies of its player events
// (camera2.internal.g_2), which no caller of the app constructs: s0_2's c and c1_2's h are the
// analytics collector, h_2 a decoder reuse evaluation.

class s0_2 {
    @JvmField
    var c: Any? = null
}

class c1_2 {
    @JvmField
    var h: Any? = null
}

class h_2
