package androidx.media3.exoplayer

/**
 * ExoPlayer's implementation (ExoPlayerImpl, package-private in media3) under the shrunk name that
 * the library code copied into the app's merged callbacks uses: Z a constant its class initialises,
 * m its current playback state. No caller of the app constructs those copies.
 */
class d0_2 {
    fun m(): Any? = throw UnsupportedOperationException("ExoPlayerImpl is media3's")

    companion object {
        @JvmField
        val Z: Int = 0
    }
}
