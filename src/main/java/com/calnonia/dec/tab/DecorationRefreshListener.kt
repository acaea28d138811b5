/*
 * Connects the refresh layout's pull and load-more gestures to the view model. A pull calls
 * refresh. A load-more calls loadMore unless the list view's isSelectionPending flag is set. The
 * observers on the list view stop the spinners when the results arrive.
 */
package com.calnonia.dec.tab

import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as d_2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as e_2

class DecorationRefreshListener(val fragment: DecorationNormalFgmView) : e_2,
    d_2 {
    /**
     * Calls loadMore unless isSelectionPending is set; then it shows the no-more tip and calls
     * finishLoadMore(500, false, false) instead.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val view = fragment
        // 已无更多数据时只提示并结束加载
        if (view.isSelectionPending) {
            ToastUtils2.show(
                getStringRes(R.string.tips_no_more),
                view.fragment.requireContext(),
            )
            // The arguments are a 500 ms delay, success false and noMoreData false, so the footer
            // is not locked and can trigger again.
            view.binding.refreshLayout.finishLoadMore(500, false, false)
            return
        }
        view.viewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner keeps running here; the refresh result and failure observers call
        // finishRefresh.
        fragment.viewModel.refresh()
    }
}
