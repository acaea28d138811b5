/*
 * Renders a decoration resource in the background preview each time the observed value changes.
 * When resType is 1, Coil loads resUrl into the plain image view. When it is 2, the resolved URL
 * is decoded into the SVGA view after a short delay on the fragment's lifecycle scope. Either way
 * only one of the two views stays visible, and the fragment's button is then reset from the
 * resource's inUse flag.
 */
package com.calnonia.dec

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.FgmPreviewBackgroundBinding
import coil.Coil
import coil.request.ImageRequest
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.main.base.resolveUrl
import com.opensource.svgaplayer.SVGAParser
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import svga.SvgaParseCallback

class DecorationResourceObserver(
    val fragment: PreviewBackgroundFragment,
    val viewBinding: FgmPreviewBackgroundBinding
) : Observer<DecorationUserResource?> {
    override fun onChanged(value: DecorationUserResource?) {
        // A null value is ignored, so the views and the button keep their previous state.
        value?.also { resource ->
            val svgaImage = viewBinding.idSVGAImageView
            val imageView = viewBinding.idImageView

            // 1: static image, 2: SVGA animation
            when (resource.resType) {
                1 -> {
                    svgaImage.isVisible = false
                    imageView.isVisible = true

                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(resource.resUrl)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }

                2 -> {
                    imageView.isVisible = false
                    svgaImage.isVisible = true
                    // If the fragment is destroyed during the 200 ms wait, this coroutine is
                    // cancelled and the decode never starts.
                    fragment.lifecycleScope.launch {
                        delay(200)
                        // A null resUrl skips decoding, which leaves the SVGA view visible but
                        // empty.
                        resource.resUrl?.let { resUrl ->
                            SVGAParser.shareParser().decodeFromURL(
                                URL(resolveUrl(resUrl)),
                                SvgaParseCallback(null, svgaImage, 4)
                            )
                        }
                    }
                }
            }
            // Runs for any resType, including values other than 1 or 2 that change neither view.
            fragment.updateButtonState(resource.inUse)
        }
    }
}
