/*
 * Draws a portrait frame around an avatar, chosen by the frame's effectType. Type 1 shows a static
 * image, type 2 decodes an SVGA animation from the url, and any other value or a null frame hides
 * both views. The binding is inflated into this layout the first time setupHeadFrame touches it.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PortraitFrameLayout
import app.chatroom4.VideoCallback
import com.calnonia.main.base.loadImage
import com.calnonia.main.base.replaceDomain
import com.calnonia.user.UserDataAttr
import com.opensource.svgaplayer.SVGAParser
import java.net.URL

class PortraitFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: PortraitFrameLayout  by lazy {
        PortraitFrameLayout.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Turning off clipping lets child views draw outside their own bounds and this view's
        // padding.
        clipChildren = false
        clipToPadding = false
    }


    fun setupHeadFrame(frame: UserDataAttr?) {

        val frameType = frame?.effectType
        val filePath = frame?.url

        when (frameType) {
            1 -> {
                viewBinding.staticFrameView.visibility = VISIBLE
                viewBinding.dynamicFrameView.visibility = GONE
                viewBinding.staticFrameView.loadImage(filePath)
            }

            2 -> {
                viewBinding.staticFrameView.visibility = GONE
                viewBinding.dynamicFrameView.visibility = VISIBLE

                // If a type-2 frame has no url, the dynamic view stays visible with nothing newly
                // decoded into it.
                if (filePath != null) {
                    // The url goes through replaceDomain before parsing, and the decoded animation
                    // is handed to dynamicFrameView through the callback.
                    SVGAParser.shareParser().decodeFromURL(
                        URL(filePath.replaceDomain()),
                        VideoCallback(null, viewBinding.dynamicFrameView, 0)
                    )
                }
            }

            else -> {
                viewBinding.staticFrameView.visibility = GONE
                viewBinding.dynamicFrameView.visibility = GONE
            }
        }

    }
}
