/*
 * Replaces the whole list with a freshly loaded one, treating null as empty. It also clears
 * isReady, so the next load-more gesture requests a page again.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitObserver1(private val homeView: HomeChatroomListView) : (List<HomeChatroomListDataWrapper>?) -> Unit {
    override fun invoke(list: List<HomeChatroomListDataWrapper>?) {
        homeView.isReady = false
        with(homeView) {
            viewBinding.refreshLayout.q()
            val adapter = listAdapter
            val items = list ?: emptyList()
            adapter.setItems(items)
            adapter.differ.submitList(items, null)
        }
    }
}
