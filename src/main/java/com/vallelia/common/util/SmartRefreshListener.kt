package com.vallelia.common.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.RefreshCallback
import ye.d_2
import ye.e_2

class SmartRefreshListener(
    val refreshLayout: SmartRefreshLayout,
    private val page: Int,
    private val listener: RefreshCallback?
) : e_2, d_2 {
    /**
     * The layout is updated before the listener, which may be null, is notified.
     */
    override fun i(it: we.d_2) {
        refreshLayout.p(page, false)
        listener?.next()
    }

    override fun j(it: SmartRefreshLayout) {
        refreshLayout.r(page, true, false)
        listener?.refresh()
    }

}
