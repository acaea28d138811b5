package com.vallelia.common.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.Pageable

/**
 * UiUtils.setupRefreshLayout with a plain callback: a pull to refresh calls [load] with true, a
 * load-more with false.
 */
fun SmartRefreshLayout.setupRefreshLayout(
    load: (isRefresh: Boolean) -> Unit,
    isEnableRefresh: Boolean,
    isEnableLoadMore: Boolean
) {
    UiUtils.setupRefreshLayout(this, object : Pageable {
        override fun next() = load(false)

        override fun refresh() = load(true)
    }, isEnableRefresh, isEnableLoadMore)
}
