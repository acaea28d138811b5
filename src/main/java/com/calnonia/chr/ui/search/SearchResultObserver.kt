/*
 * Applies a new search result list to the adapter and switches between the list and the empty
 * state.
 */
package com.calnonia.chr.ui.search

import android.view.View
import com.calnonia.chr.ui.search.adapter.ChatroomSearchItemData

internal class SearchResultObserver(
        private val searchView: ChatroomSearchView
): Function1 <List <ChatroomSearchItemData>?, Unit> {

    override fun invoke(result: List <ChatroomSearchItemData>?) {
        val adapter = searchView.listAdapter
        // A null result becomes an empty list; notifyDataSetChanged then rebinds every row.
        adapter.setItems(result ?: emptyList())
        adapter.notifyDataSetChanged()
        when {
            // Null and empty results are treated the same: the list is hidden and the empty state
            // shown. Any item reverses that and hides all state views.
            result.isNullOrEmpty() -> {
                searchView.binding.recyclerView.visibility = View.GONE
                searchView.binding.refreshStateView.showEmpty(false)
            }
            else -> {
                searchView.binding.recyclerView.visibility = View.VISIBLE
                searchView.binding.refreshStateView.hideAll()
            }
        }
    }

}
