// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the switch of
// the player's own logging. The stand-in writes no log; it keeps the switch.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var logEnabled = false

    fun setLogEnabled(enabled: Boolean): SVGALogger {
        logEnabled = enabled
        return this
    }
}
