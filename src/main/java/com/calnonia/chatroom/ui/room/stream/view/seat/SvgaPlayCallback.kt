package com.calnonia.chatroom.ui.room.stream.view.seat

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** SVGA parse callback. On completion, plays the item on the bound view. */
class SvgaPlayCallback(
    private val view: SVGAImageView,
    private val kind: Int,
) : SVGAParser.ParseCompletion {
    /**
     * Parse failures are ignored, so the view keeps its current drawable.
     */
    override fun onError() {}
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The drawable is set before startAnimation so that playback uses the newly parsed item.
        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)
        view.startAnimation()
    }
}
