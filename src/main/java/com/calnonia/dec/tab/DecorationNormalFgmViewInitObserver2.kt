/*
 * Handles a refresh failure. The error code and message are ignored. The network error view
 * appears only when no rows are shown; otherwise the existing rows stay visible.
 */
package com.calnonia.dec.tab

import com.calnonia.main.view.AppListRefreshStateView

internal class DecorationNormalFgmViewInitObserver2(
    private val listView: DecorationNormalFgmView
) : (Pair<Int, String>) -> Unit {
    override fun invoke(p1: Pair<Int, String>) {
        listView.binding.refreshLayout.finishRefresh()
        if (listView.listAdapter.items.size <= 0) {
            AppListRefreshStateView.showNetworkError(listView.binding.refreshStateView)
        } else {
            listView.binding.refreshStateView.hideAll()
        }
    }

}
