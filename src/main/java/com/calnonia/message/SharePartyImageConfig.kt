/*
 * Coil request setup that rounds the image's top-left, top-right, bottom-left and bottom-right
 * corners, each by MessageDataBinding.DEFAULT_RADIUS.
 */
package com.calnonia.message

import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

val SharePartyImageConfig: (ImageRequest.Builder) -> Unit = {
    it.transformations(
        RoundedCornersTransformation(
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS,
            MessageDataBinding.DEFAULT_RADIUS
        )
    )
}
