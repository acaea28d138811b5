/*
 * Connects SmartRefreshLayout's pull-to-refresh and load-more gestures to a Pageable callback,
 * closing the layout's indicator before calling refresh or next.
 */
package com.vallelia.common.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import core.Pageable as RefreshCallback

class SmartRefreshListener(
    val refreshLayout: SmartRefreshLayout,
    private val page: Int,
    private val listener: RefreshCallback?
) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // page is passed as the finish delay in milliseconds. Load-more is closed as unsuccessful
        // and refresh as successful.
        refreshLayout.finishLoadMore(page, false, false)
        listener?.next()
    }

    override fun onRefresh(it: RefreshLayout) {
        refreshLayout.finishRefresh(page, true, false)
        listener?.refresh()
    }

}
