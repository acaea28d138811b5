package com.calnonia.message

import coil.request.ImageRequest

/**
 * Coil request setup for the shared party image. All four arguments use the same DEFAULT_RADIUS.
 */
val SharePartyImageConfig: (ImageRequest.Builder) -> Unit = {
    it.e(
        a5.a(
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS
        )
    )
}
