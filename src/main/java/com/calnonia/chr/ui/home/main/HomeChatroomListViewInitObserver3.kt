/*
 * Ignores the error pair. If the adapter is empty it shows the network error view; otherwise it
 * hides the overlays so earlier rows stay visible.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitObserver3(private val homeView: HomeChatroomListView) : (Pair<Int, String>) -> Unit {
    override fun invoke(error: Pair<Int, String>) {
        homeView.viewBinding.refreshLayout.q()
        if (homeView.listAdapter.items.size <= 0) {
            homeView.viewBinding.refreshStateView.showNetworkError()
        } else {
            homeView.viewBinding.refreshStateView.hideAll()
        }
    }
}
