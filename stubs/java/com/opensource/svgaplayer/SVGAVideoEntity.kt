// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: a parsed
// SVGA movie, of which the stand-in keeps only its size and timing.
package com.opensource.svgaplayer

class SVGAVideoEntity(
    val videoWidth: Double,
    val videoHeight: Double,
    val FPS: Int,
    val frames: Int,
) {
    /** How long one run of the movie takes, in milliseconds. */
    val durationMillis: Long
        get() = if (FPS <= 0) 0L else frames * 1000L / FPS
}
