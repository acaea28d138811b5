/*
 * Singleton image-request lambda that calls b with the ic_user_portrait drawable on each
 * ImageRequest.Builder it receives.
 */
package com.calnonia.chr.ui.home.main.adapter

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

internal object HomeChatroomListUserDelegationOnBindViewHolder : (ImageRequest.Builder) -> Unit {
    override fun invoke(request: ImageRequest.Builder) {
        request.b(R.drawable.ic_user_portrait)
    }
}
