/*
 * No-op callback that receives a parsed SVGAVideoEntity and ignores it.
 */
package com.calnonia.main.utils.svga

import com.opensource.svgaplayer.SVGAVideoEntity

object SvgaExtGetParseCompletion1 : (SVGAVideoEntity) -> Unit {
    override fun invoke(it: SVGAVideoEntity) {
    }
}
