/*
 * Builder block for Coil image requests that calls b with the ic_user_portrait drawable.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

internal object PortraitLoader2 : (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
        builder
            .b(R.drawable.ic_user_portrait)
    }

}
