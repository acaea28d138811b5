/*
 * Handles two refresh layout callbacks for the home chatroom list. One either shows a no-more
 * toast or asks the view model for the next page. The other resets paging and reloads the current
 * tab. Both use isReady, listType and viewModel, which the list observers also read and change.
 */
package com.calnonia.chr.ui.home.main

import androidx.lifecycle.viewModelScope
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calnonia.chr.ui.home.main.HomeTab.RecentTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeChatroomListRefreshListener(private val homeView: HomeChatroomListView) : ye.e_2, ye.d_2 {
    override fun i(refreshLayout: we.d_2) {
        // The append observer sets isReady to true when it gets an empty page, and the full-list
        // observer clears it.
        if (homeView.isReady) {  // 没有更多
            ToastUtils2.show(R.string.tips_no_more.getStringRes(), homeView.fragment.requireContext())
            homeView.viewBinding.refreshLayout.p(500, false)
        } else {  // 加载更多
            with(homeView.viewModel) {
                when (homeView.listType) {
                    RecentTab -> moreChatrooms.postValue(emptyList())
                    else -> {
                        // A nextIndex of 0 or below, such as just after a reload resets it, posts
                        // (0, "nextIndex is invalid") and sends no request.
                        if (nextIndex <= 0) {
                            loadMoreError.postValue(Pair(nextIndex, "nextIndex is invalid"))
                        } else viewModelScope.launch(Dispatchers.IO) {
                            requestMoreList()
                        }
                    }
                }
            }
        }
    }

    override fun j(layout: SmartRefreshLayout) {
        with(homeView.viewModel) {
            // listType is read before the IO coroutine starts, so the request uses the tab that is
            // current when the call is made.
            val listType = homeView.listType
            nextIndex = 0
            viewModelScope.launch(Dispatchers.IO) {
                requestList(listType)
            }
        }
    }
}
