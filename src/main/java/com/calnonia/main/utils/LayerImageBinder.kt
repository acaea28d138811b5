/*
 * Extension functions that put a portrait image and a frame layer into a LayerImageViewLayout.
 * Both bind entry points turn their frame source into a LoadImageInfo and pass it to loadImage,
 * which loads the portrait and starts the frame.
 */
package com.calnonia.main.utils

import android.widget.ImageView
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.view.LayerImageViewLayout
import com.calnonia.user.UserDataAttr
import com.calnonia.user.UserDetail

fun LayerImageViewLayout.bindDetail(detail: UserDetail?) {
    val url = detail?.headFrame?.url
    // A missing detail, frame or effect type falls back to effect type 1, while the url may stay
    // null.
    val effectType = detail?.headFrame?.effectType ?: 1
    val info = LayerImageViewLayout.LoadImageInfo(url, effectType)
    loadImage(detail?.portrait, info)
}

fun LayerImageViewLayout.loadImage(portrait: String?, info: LayerImageViewLayout.LoadImageInfo) {
    // If midImageView is not an ImageView, the portrait load is skipped but the frame info still
    // starts.
    val imageView = midImageView as? ImageView

    imageView?.let { ImageUtils.loadImage(it, portrait) }
    startLoadImageInfo(info)
}

fun LayerImageViewLayout.bindAttr(portrait: String?, attr: UserDataAttr?) {
    val url = attr?.url
    val effectType = attr?.effectType ?: 1
    loadImage(portrait, LayerImageViewLayout.LoadImageInfo(url, effectType))
}
