/*
 * Coil request setup that shows the default rank portrait while loading.
 */
package com.calnonia.rank.charm.view.self

import coil.request.ImageRequest
import com.calnonia.main.R

internal val PortraitPlaceholder: ImageRequest.Builder.() -> Unit = {
    placeholder(R.drawable.ic_rank_portrait_def)
}
