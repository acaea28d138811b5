package com.calnonia.main.base

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest

/*
 * The extension forms in which other screens call ImageUtils.
 */

/** Loads data (a url, a resource id…) into this view, with no placeholder. */
fun ImageView.load(data: Any?) = ImageUtils.loadImage(this, data)

/** Loads a country's flag picture into this view. */
fun ImageView.loadFlag(url: String?) = ImageUtils.loadImage(this, url)

/** Loads a drawable resource into this view. */
fun ImageView.loadRes(@DrawableRes res: Int) = ImageUtils.loadImage(this, res)

/** Loads data into this view; builder may change the request. */
fun ImageView.loadImageWithBuilder(data: Any?, builder: ImageRequest.Builder.() -> Unit) =
    ImageUtils.loadImageWithBuilder(this, data, builder)

/** A count as the lists show it: 12345 as "12.3K", 12345678 as "12.3M". */
fun formatCount(count: Long): String = ImageUtils.formatCount(count)

@JvmName("formatCountOf")
fun Long.formatCount(): String = ImageUtils.formatCount(this)

/** url with the image host's old domain replaced by the new one. */
fun resolveUrl(url: String): String = ImageUtils.replaceDomain(url)!!
