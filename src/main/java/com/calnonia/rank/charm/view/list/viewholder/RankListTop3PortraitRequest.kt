/*
 * Coil request setup that only sets the default rank portrait as the placeholder.
 */
package com.calnonia.rank.charm.view.list.viewholder

import coil.request.ImageRequest
import com.calnonia.main.R

class RankListTop3PortraitRequest : (ImageRequest.Builder) -> Unit {
    override fun invoke(p1: ImageRequest.Builder) {
        p1.apply {
            placeholder(R.drawable.ic_rank_portrait_def)
        }
    }
}
