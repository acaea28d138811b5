package com.calnonia.main.base

import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Loads data (a url, a resource id…) into this view, with the placeholder and error images;
 * builder may change the request.
 */
fun ImageView.loadImage(data: Any?, builder: ImageRequest.Builder.() -> Unit = LoadImageNoOp1) =
    ImageUtils.loadImageWithResources(this, data, builder = builder)

/**
 * Loads data into this view, mirrored in a right-to-left locale.
 */
fun ImageView.loadImageMirrored(data: Any?, builder: ImageRequest.Builder.() -> Unit = LoadImageMirrorNoOp) =
    ImageUtils.loadImageMirrored(this, data, builder)

/**
 * This url with the image host's old domain replaced by the new one.
 */
fun String?.replaceDomain(): String? = ImageUtils.replaceDomain(this)
