/*
 * Given a radius, returns a builder step that calls e with that radius four times.
 */
package com.calnonia.chr.ui.tools.share

import coil.request.e
import coil.request.ImageRequest

private val RoundedCornerImageRequest = { radius: Float ->
    { request: ImageRequest.Builder ->
        request.e(
            a5.a(radius, radius, radius, radius),
        )
        Unit
    }
}
