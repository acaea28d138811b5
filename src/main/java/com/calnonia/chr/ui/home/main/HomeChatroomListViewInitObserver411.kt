/*
 * Sets the merged list on both the adapter and its differ. It must run on the main thread, which
 * its caller ensures.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitObserver411(private val homeView: HomeChatroomListView, private val list: List<HomeChatroomListDataWrapper>) {
    suspend operator fun invoke() {
        val adapter = homeView.listAdapter
        adapter.setItems(list)
        adapter.differ.submitList(list, null)
    }
}
