package com.calnonia.gift

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGASoundManager
import kotlin.jvm.internal.Ref

/** Stops the animation and finishes [popupWindow] in [onFinished]; applies the mute setting once in [onStep]. */
class SvgaPlaybackCallback(
    private val popupWindow: ScreenGiftShowPopupWindow,
    private val stopped: Ref.BooleanRef,
) : SVGACallback {

    override fun onFinished() {
        // Volume is reset to full before the popup is finished.
        SVGASoundManager.setVolume(1.0f, null)
        popupWindow.binding?.svgaImage?.stopAnimation(true)
        popupWindow.finish()
    }

    override fun onStep(frame: Int, percentage: Double) {
        // Works as a one-shot flag. Only the first onStep() after it is set applies the mute setting.
        if (stopped.element) {
            stopped.element = false
            SVGASoundManager.setVolume(
                if (popupWindow.mute) 0.0f else 1.0f,
                null,
            )
        }
    }
}
