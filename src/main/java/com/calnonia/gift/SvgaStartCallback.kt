package com.calnonia.gift

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.internal.Ref

/** Wires playback listeners and starts the SVGA drawable once the video item is parsed. */
class SvgaStartCallback(
    private val imageView: SVGAImageView,
    private val popupWindow: ScreenGiftShowPopupWindow,
    private val stopped: Ref.BooleanRef,
) : SVGAParser.ParseCompletion {

    /**
     * On parse failure no drawable is set; the popup is finished through the playback callback.
     */
    override fun onError() {
        SvgaPlaybackCallback(popupWindow, stopped).onFinished()
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The listener is attached before startAnimation, so callbacks from the start of playback
        // reach it.
        popupWindow.binding?.svgaImage?.setCallback(SvgaPlaybackCallback(popupWindow, stopped))
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.startAnimation()
    }
}
