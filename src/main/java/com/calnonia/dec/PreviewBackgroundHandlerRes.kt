/*
 * Loads a decoration's SVGA animation from its URL into the given view after a short pause.
 */
package com.calnonia.dec

import app.chatroom4.VideoCallback
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.main.base.ImageUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.delay
import java.net.URL

internal suspend fun handlerRes(view: SVGAImageView, resource: DecorationUserResource) {
    delay(200)
    // A resource with no URL loads nothing; the domain is replaced before the URL is built.
    val resourceUrl = resource.resUrl ?: return
    val url = URL(ImageUtils.replaceDomain(resourceUrl))
    SVGAParser.shareParser().decodeFromURL(url, VideoCallback(null, view, 3))
}
