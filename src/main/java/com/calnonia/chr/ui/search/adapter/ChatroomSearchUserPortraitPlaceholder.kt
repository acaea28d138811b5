/*
 * Coil request option that calls b with the user portrait drawable.
 */
package com.calnonia.chr.ui.search.adapter

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

internal val ChatroomSearchUserPortraitPlaceholder: (ImageRequest.Builder) -> Unit = {
    it.b(R.drawable.ic_user_portrait)
}
