/*
 * Stacks three centred children: a middle portrait view, then an SVGA animation view and a plain
 * image view over it at the outer size. Styled attributes give the sizes in dp. A middle size of 0
 * means wrap content, and a missing outer size means match parent. startLoadImageInfo sends a URL
 * to at most one of the two outer views: a .png URL or effect type 1 goes to the image view, type
 * 2 goes to the SVGA view, and the other view is hidden. loadAnim keeps currentUrl so that a
 * repeated URL whose animation is still playing is not fetched again.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.chatroom4.VideoCallback
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.view.CircleImageView
import java.net.URL

class LayerImageViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val svgaImageView: SVGAImageView

    private val imageView: AppCompatImageView

    /** The middle view, which shows the portrait. */
    val midImageView: View

    /**
     * The URL last given to the SVGA parser; it is cleared when the animation is hidden.
     */
    private var currentUrl: String? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.layer_image)
        val midClass = a.getString(R.styleable.layer_image_midClass)

        val midWidthDp = a.getInt(R.styleable.layer_image_midWidth, 0)
        // For example, a midWidth of 48 becomes 48 dp in pixels, while 0 or an absent attribute
        // gives WRAP_CONTENT.
        var midWidth =
            if (midWidthDp == 0) LayoutParams.WRAP_CONTENT else midWidthDp.dpToPxInt()

        val midHeightDp = a.getInt(R.styleable.layer_image_midHeight, 0)
        var midHeight =
            if (midHeightDp == 0) LayoutParams.WRAP_CONTENT else midHeightDp.dpToPxInt()

        val outWidthDp =
            a.getInt(R.styleable.layer_image_outWidth, LayoutParams.MATCH_PARENT)
        // The default equals MATCH_PARENT (-1), so an absent attribute stays MATCH_PARENT instead
        // of being converted as dp.
        val outWidth =
            if (LayoutParams.MATCH_PARENT == outWidthDp) LayoutParams.MATCH_PARENT else outWidthDp.dpToPxInt()
        val outHeightDp =
            a.getInt(R.styleable.layer_image_outHeight, LayoutParams.MATCH_PARENT)
        val outHeight =
            if (LayoutParams.MATCH_PARENT == outHeightDp) LayoutParams.MATCH_PARENT else outHeightDp.dpToPxInt()
        a.recycle()

        // The middle view class is configurable; it falls back to CircleImageView
        midImageView = runCatching {
            // The class named by midClass must be a View with a (Context, AttributeSet)
            // constructor. If it can't be found, built or cast, getOrElse adds a CircleImageView
            // of the same size instead.
            val className =
                if (midClass.isNullOrEmpty()) CircleImageView::class.java.name else midClass
            (Class.forName(
                className
            ).getConstructor(Context::class.java, AttributeSet::class.java)
                .newInstance(context, attrs) as View).apply {
                addView(this,
                    LayoutParams(midWidth, midHeight).apply {
                        addRule(CENTER_IN_PARENT, TRUE)
                    })
            }
        }.getOrElse {
            CircleImageView(context, attrs).apply {
                addView(this,
                    LayoutParams(midWidth, midHeight).apply {
                        addRule(CENTER_IN_PARENT, TRUE)
                    })
            }
        }
        // Added after the middle view, so the animation and then the image view draw over the
        // portrait.
        svgaImageView = SVGAImageView(context, attrs).apply {
            addView(this,
                LayoutParams(outWidth, outHeight).apply {
                    addRule(CENTER_IN_PARENT, TRUE)
                })
        }
        imageView = AppCompatImageView(context).apply {
            addView(this,
                LayoutParams(outWidth, outHeight).apply {
                    addRule(CENTER_IN_PARENT, TRUE)
                })
        }
    }


    fun startLoadImageInfo(info: LoadImageInfo) {
        LogUtils.w(
            "LayerImageViewLayout", "startLoadImageInfo = $info"
        )

        val type = info.effectType

        // Effect type 1 is a static image, 2 is an SVGA animation
        val effectType = if ((info.url?.endsWith(".png") == true)) 1
        else type

        // For example, url "a.png" with effectType 2 becomes type 1, so imgUrl is set and anUrl is
        // null. Any type other than 1 or 2 leaves both null, which hides both outer views.
        val anUrl = if (effectType == 2) info.url else null
        val imgUrl = if (effectType == 1) info.url else null

        // Exceptions from loading, such as a malformed URL in loadAnim, are swallowed here, and
        // the image view step after the throw is skipped.
        runCatching {
            loadAnim(anUrl)
            imageView.run {
                if (imgUrl.isNullOrEmpty()) {
                    isVisible = false
                } else {
                    isVisible = true
                    ImageUtils.loadImage(this, imgUrl)
                }
            }
        }

    }


    private fun loadAnim(url: String?) {
        val view = svgaImageView

        // With no animation, it forgets the URL, stops playback and hides the view with INVISIBLE,
        // so its space in the layout stays.
        if (url.isNullOrEmpty()) {
            currentUrl = null
            if (view is SVGAImageView) {
                if (view.isAnimating) {
                    view.stopAnimation(true)
                }
            }
            view.isInvisible = true
            return
        }
        // If the URL is the same and the animation is still playing, there is nothing to do; a
        // stopped one is fetched and decoded again.
        if (currentUrl == url) {
            if (view is SVGAImageView) {
                if (view.isAnimating) {
                    return
                }
            }
        }

        LogUtils.w(
            "LayerImageViewLayout", "loadAnim:    load remote    ${this@LayerImageViewLayout.hashCode()}"
        )
        view.isVisible = true
        // ImageUtils rewrites the URL's domain before it is parsed, and the decode result goes to
        // a VideoCallback built with this SVGA view.
        val remoteUrl = URL(ImageUtils.replaceDomain(url))
        SVGAParser.shareParser().decodeFromURL(
            remoteUrl,
            VideoCallback(null, view, 5)
        )
        // Recorded only after the decode request is made, so a URL that threw above is not
        // remembered as current.
        currentUrl = url
    }


    @Keep
    data class LoadImageInfo(
        val url: String?, val effectType: Int = 1
    )


}
