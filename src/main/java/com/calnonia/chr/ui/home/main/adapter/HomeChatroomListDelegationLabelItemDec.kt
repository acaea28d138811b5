/*
 * Builds a new horizontal divider decoration on each call: 5dp, with no divider after the last
 * item, using the application context. AppContext.application must already be set, or the non-null
 * assertion throws.
 */
package com.calnonia.chr.ui.home.main.adapter

import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.view.RvDividerItemDecoration

internal object HomeChatroomListDelegationLabelItemDec : () -> RvDividerItemDecoration {
    override fun invoke(): RvDividerItemDecoration =
        RvDividerItemDecoration.Builder(AppContext.application!!)
            .orientation(RvDividerItemDecoration.Builder.Orientation.HORIZONTAL)
            .textPaddingStart(0)
            .colorStyle(RvDividerItemDecoration.Builder.ColorStyle.CUSTOM)
            .showLastDivider(false)
            .dividerSize(5.dpToPxInt())
            .build()
}
