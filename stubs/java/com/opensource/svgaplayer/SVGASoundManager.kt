// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the volume of
// movies' sounds. The stand-in plays no sound; it keeps the volume set.
package com.opensource.svgaplayer

object SVGASoundManager {
    private var initialized = false
    var volume: Float = 1.0f
        private set

    fun init() {
        initialized = true
    }

    fun isInit(): Boolean = initialized

    /** Sets the volume, from 0 to 1, of [entity]'s sounds, or of all sounds when it is null. */
    fun setVolume(volume: Float, entity: SVGAVideoEntity?) {
        this.volume = volume.coerceIn(0f, 1f)
    }
}
