// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: what an
// SVGAImageView tells about its playback.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause() {}

    /** All loops have played. */
    fun onFinished()

    fun onRepeat() {}

    fun onStep(frame: Int, percentage: Double)
}
