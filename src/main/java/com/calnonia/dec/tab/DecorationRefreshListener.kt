package com.calnonia.dec.tab

import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ye.d_2
import ye.e_2

class DecorationRefreshListener(val fragment: DecorationNormalFgmView) : e_2,
    d_2 {
    /**
     * Calls loadMore unless isSelectionPending is set; then it shows the no-more tip and calls
     * p(500, false) instead.
     */
    override fun i(refreshLayout: we.d_2) {
        val view = fragment
        // 已无更多数据时只提示并结束加载
        if (view.isSelectionPending) {
            ToastUtils2.show(
                getStringRes(R.string.tips_no_more),
                view.fragment.requireContext(),
            )
            view.binding.refreshLayout.p(500, false)
            return
        }
        view.viewModel.loadMore()
    }

    /**
     * Refresh ignores isSelectionPending.
     */
    override fun j(refreshLayout: SmartRefreshLayout) {
        fragment.viewModel.refresh()
    }
}
