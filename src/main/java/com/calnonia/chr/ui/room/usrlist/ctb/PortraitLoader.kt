/*
 * Passes the default user portrait drawable to the builder's b call for portrait loads.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

internal object PortraitLoader : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.b(
            R.drawable.ic_user_portrait
        )
    }
}
