package com.calnonia.main.utils.svga

import com.opensource.svgaplayer.s_2

/**
 * No-op callback; it accepts one argument and ignores it.
 */
object SvgaExtLoad3 : (s_2) -> Unit {
    override fun invoke(it: s_2) {
    }
}
