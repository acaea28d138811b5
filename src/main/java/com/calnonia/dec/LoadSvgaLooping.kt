package com.calnonia.dec

import androidx.annotation.RawRes
import app.chatroom4.VideoCallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

/** Plays the SVGA animation of a raw resource in this view, over and over. */
fun SVGAImageView.loadSvgaLooping(@RawRes res: Int) {
    loops = 0
    SVGAParser.shareParser().decodeFromInputStream(
        resources.openRawResource(res), "raw_$res", VideoCallback(null, this, 0), true
    )
}
