/*
 * Translates the refresh layout's pull gestures into viewModel.loadData calls, each paired with
 * its own callback built from the fragment.
 */
package com.calnonia.home.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh and load-more listener for HomeFgm's list.
 */
class HomeFgmRefreshListener(
    private val fragment: HomeFgm
) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Requests the page after the view model's current one; for example, page 3 loads page 4.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadData(
            fragment.viewModel.page + 1,
            loadMoreCallback(fragment)
        )
    }

    /**
     * Refresh always restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadData(
            1,
            refreshCallback(fragment)
        )
    }
}
