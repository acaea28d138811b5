/*
 * Handles a loaded page. It stops the footer spinner at once, then appends the page through
 * mergeItems.
 */
package com.calnonia.dec.tab

import androidx.lifecycle.lifecycleScope
import com.calnonia.dec.bean.DecorationUserResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DecorationNormalFgmViewInitObserver3(
    private val listView: DecorationNormalFgmView
) : (List<DecorationUserResource>) -> Unit {
    override fun invoke(list: List<DecorationUserResource>) {
        listView.binding.refreshLayout.finishLoadMore()
        // The merge runs off the main thread in the fragment's lifecycle scope, so it is cancelled
        // if the fragment is destroyed.
        listView.fragment.lifecycleScope.launch(Dispatchers.Default) {
            listView.mergeItems(list)
        }
    }

}
