/*
 * Copies the adapter's current items off the main thread, appends the new page and passes the
 * result to a main-thread setter.
 */
package com.calnonia.chr.ui.home.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

class HomeChatroomListViewInitObserver41(private val homeView: HomeChatroomListView, private val items: List<HomeChatroomListDataWrapper>) {
    suspend operator fun invoke() {
        // Each current item is cast to HomeChatroomListDataWrapper, so any other type throws
        // ClassCastException. For example, 20 rows plus a 10-row page gives 30.
        val currentList = homeView.listAdapter.items.asFlow().map { it as HomeChatroomListDataWrapper }.toList()
        currentList.plus(items).let { items ->
            withContext(Dispatchers.Main) {
                HomeChatroomListViewInitObserver411(homeView, items)()
            }
        }
    }
}
