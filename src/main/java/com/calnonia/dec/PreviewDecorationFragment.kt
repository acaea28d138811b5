/*
 * Shows a dialog preview of one decoration resource, read through keyed delegates together with a
 * type that can resize the animation. The rendering block draws either a static image through Coil
 * or an SVGA animation decoded from the resolved URL, and hides the other view. The dialog hides
 * the navigation bars when it starts and closes when its root view is tapped.
 */
package com.calnonia.dec

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.FgmPreviewDecorationBinding
import coil.Coil
import coil.request.ImageRequest
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.main.R
import com.calnonia.main.base.resolveUrl
import com.opensource.svgaplayer.SVGAParser
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import svga.SvgaParseCallback

class PreviewDecorationFragment : BaseThemeDialogFragment() {

    /**
     * KEY_TYPE is read by this fragment and by PreviewBackgroundFragment. KEY_RESOURCE also names
     * the value that PreviewBackgroundFragment observes.
     */
    companion object {
        const val KEY_RESOURCE = "DecorationUserResourceKey"
        const val KEY_TYPE = "typeKey"
    }

    private val resource by UiUtils.createKeyed<PreviewDecorationFragment, DecorationUserResource?>(
        this,
        KEY_RESOURCE
    )

    private val type by UiUtils.createKeyed<PreviewDecorationFragment, Int?>(this, KEY_TYPE)

    override fun getLayoutId() = R.layout.fgm_preview_decoration

    override fun onStart() {
        super.onStart()
        // The decor view's insets controller exists only from API 30 (R), so older versions keep
        // their navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.decorView?.windowInsetsController
                ?.hide(WindowInsets.Type.navigationBars())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = FgmPreviewDecorationBinding.bind(view)

        // The block is handed to UiUtils.runOnResume. A null resource or a resType other than 1 or
        // 2 leaves both views as the layout set them.
        UiUtils.runOnResume(this) {
            val resource = resource

            // 1: static image, 2: SVGA animation
            when (resource?.resType) {
                1 -> {
                    viewBinding.idSVGAImageView.isVisible = false
                    viewBinding.idImageView.isVisible = true

                    val imageView = viewBinding.idImageView
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(resource?.resUrl)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }

                2 -> {
                    viewBinding.idImageView.isVisible = false
                    viewBinding.idSVGAImageView.isVisible = true

                    // Type 4 stretches the animation to full width and a third of the screen
                    // height, so a 2400 px tall screen gives 800 px. requestLayout applies the new
                    // size.
                    if (type == 4) {
                        viewBinding.idSVGAImageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        viewBinding.idSVGAImageView.layoutParams.height = (UiUtils.screenHeight / 3.0).toInt()
                        viewBinding.idSVGAImageView.requestLayout()
                    }
                    // The coroutine runs in the fragment's lifecycleScope, so the decode never
                    // starts if the fragment is destroyed during the 200 ms wait. A null resUrl
                    // also skips decoding.
                    lifecycleScope.launch {
                        delay(200)
                        val svgaImageView = viewBinding.idSVGAImageView
                        val resUrl = resource?.resUrl
                        if (resUrl != null) {
                            SVGAParser.shareParser().decodeFromURL(
                                URL(resolveUrl(resUrl)),
                                SvgaParseCallback(null, svgaImageView, 4)
                            )
                        }
                    }
                }
            }
        }

        // dismissAllowingStateLoss lets the tap close the dialog even after state has been saved,
        // where dismiss would throw.
        viewBinding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
