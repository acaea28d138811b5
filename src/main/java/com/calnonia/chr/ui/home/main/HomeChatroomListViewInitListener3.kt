/*
 * Hides every refresh state overlay, then calls q and n on the refresh layout, in that order.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitListener3(private val homeView: HomeChatroomListView) : () -> Unit {
    override fun invoke() {
        with(homeView.viewBinding) {
            refreshStateView.hideAll()
            refreshLayout.q()
            refreshLayout.n()
        }
    }
}
