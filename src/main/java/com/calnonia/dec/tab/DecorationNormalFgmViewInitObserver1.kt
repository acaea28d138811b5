/*
 * Handles a refresh result. It stops the refresh spinner and replaces the adapter rows with the
 * new data, treating null as an empty list so stale rows are cleared.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource

internal class DecorationNormalFgmViewInitObserver1(
    private val listView: DecorationNormalFgmView
) : (List<DecorationUserResource>?) -> Unit {
    override fun invoke(list: List<DecorationUserResource>?) {
        listView.binding.refreshLayout.finishRefresh()
        val items = list ?: emptyList()
        listView.listAdapter.updateItems(items)
        listView.listAdapter.differ.submitList(items, null)
        if (!list.isNullOrEmpty()) {
            listView.binding.refreshStateView.hideAll()
        } else {
            // Shows the empty state for both a null and an empty result.
            listView.binding.refreshStateView.showEmpty(false)
        }
    }

}
