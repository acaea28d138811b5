/*
 * Ignores the error pair and only calls o on the refresh layout.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitObserver5(private val homeView: HomeChatroomListView) : (Pair<Int, String>) -> Unit {
    override fun invoke(error: Pair<Int, String>) {
        homeView.viewBinding.refreshLayout.o()
    }
}
