/*
 * Image-request setup for the portrait load that passes the ic_user_portrait drawable to the
 * builder's b call.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

object PortraitLoadListener : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.b(R.drawable.ic_user_portrait)
    }
}
