/*
 * Receives each page emitted by a loader's flow, merges it into the PageLoader's shared dataList,
 * then calls every registered data-change listener with that list.
 */
package com.vallelia.common.util.page

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class PageDataCollector(
    val loader: PageLoader,
    val page: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as List<Any>
        val onLoad = loader.onLoad
        if (onLoad == null) {
            // Without a custom onLoad, the initial page replaces the list and any other page is
            // appended to it.
            if (loader.initialPage == page) {
                loader.dataList.clear()
            }
            loader.dataList.addAll(value)
        } else {
            onLoad(loader.dataList, value)
        }
        loader.loading = value.isEmpty()
        for (function in loader.dataChangeListeners.value as List<(List<Any>) -> Unit>) {
            function(loader.dataList)
        }
    }
}
