/*
 * Takes a parsed SVGA animation, shows it on the given image view as an SVGADrawable and starts
 * playback. A parse error leaves the view unchanged.
 */
package com.calnonia.chr.ui.room.stream

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaVideoCallback(
    private val imageView: SVGAImageView,
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.startAnimation()
    }

    override fun onError() {
    }
}
