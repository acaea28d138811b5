/*
 * Implements ImageEngine with Coil. Each call builds one ImageRequest and enqueues it on the
 * context's image loader, but only after ActivityCompatHelper accepts the context. Album covers
 * and grid thumbnails are center-cropped, given a fixed size and shown over a placeholder; covers
 * also get rounded corners. The static loadCountryFlag loads the holder's own flag, or else a flag
 * chosen from the SIM or locale country code.
 */
package com.vallelia.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.vallelia.common.R
import com.vallelia.common.app.AppContext
import java.util.Locale
import app.transform.RoundedCornersTransformation

class CoilImageEngine : ImageEngine {

    companion object {
        @JvmStatic
        fun loadCountryFlag(image: ImageView, countryInfo: HolderCountryInfo) {
            val countryName = countryInfo.getHolderCountryName()
            val countryIcon = countryInfo.getHolderCountryFlag()
            val countryCode = countryInfo.getHolderCountryCode()

            // A non-empty flag from the holder is loaded directly and ends the lookup.
            if (!countryIcon.isNullOrEmpty()) {
                image.load(countryIcon!!)
                return
            }
            // No flag given: derive the country from the SIM, falling back to the locale
            val cxt = AppContext.context!!
            val hasPeo =
                ContextCompat.checkSelfPermission(cxt, Manifest.permission.READ_PHONE_STATE)
            var simCountryIcon: String? = null
            // The SIM country is read only when READ_PHONE_STATE is granted; otherwise it stays
            // null and the locale decides.
            if (hasPeo == PackageManager.PERMISSION_GRANTED) {
                val t = cxt.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                simCountryIcon = t?.simCountryIso

            }

            if (simCountryIcon == null || simCountryIcon.isNullOrEmpty()) {
                val l = Locale.getDefault()
                simCountryIcon = l.country
            }

            // Only exact upper- or lower-case codes match, so mixed case such as "Gb" and every
            // unlisted country take the else image. TelephonyManager reports lowercase ISO codes
            // and Locale.country uppercase ones, which is why both forms are listed.
            val coutryIcon = when (simCountryIcon) {
                "AE", "ae" -> "https://flags.cdn.example/MTcxNjk2NDcyNjg5OCMgODkjcG5n.png"
                "CN", "cn" -> "https://flags.cdn.example/MTcxNjk2NDkyODY1NSMgMTYjcG5n.png"
                "GB", "gb" -> "https://flags.cdn.example/MTcxNjk2NDkzNzQzMiMzMTAjcG5n.png"
                "HK", "hk" -> "https://flags.cdn.example/MTcxNjk2NjA0NzQ1MCM5NDQjcG5n.png"
                "SA", "sa" -> "https://flags.cdn.example/MTcxNjk2Njc0MjQxMCMyMTEjcG5n.png"
                else -> "https://flags.cdn.example/MTcxNjk2Njg2MTYyOCMzMzIjcG5n.png"
            }

            image.load(coutryIcon)
        }
    }

    /**
     * This request has no explicit size, so Coil sizes it from the target view.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.target(imageView)
        val request = builder.build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?, maxWidth: Int, maxHeight: Int
    ) {
        if (context == null)return

        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val builder = ImageRequest.Builder(context)
        // Both bounds must be positive for the request to be sized; 200 by 0, for example, leaves
        // sizing to Coil.
        if (maxWidth > 0 && maxHeight > 0) {
            builder.size(maxWidth, maxHeight)
        }
        // Without a view the request gets neither data nor target, but it is still enqueued.
        if (imageView!=null) {
            builder.data(url)
            builder.target(imageView)
        }
        val request = builder.build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Covers are cropped to fill the view, get a radius of 8 on each corner, are decoded at
        // 180 by 180 and show ic_pre_status while loading.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.transformations(RoundedCornersTransformation(8F,8f,8f,8f))
        builder.size(180,180)
        builder.placeholder(R.drawable.ic_pre_status)
        builder.target(imageView)
        val request = builder.build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun loadGridImage(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        // Grid cells are set up like covers but decode at 270 by 270 and keep square corners.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.size(270,270)
        builder.placeholder(R.drawable.ic_pre_status)
        builder.target(imageView)
        val request = builder.build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
