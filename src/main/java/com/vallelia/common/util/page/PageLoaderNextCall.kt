/*
 * Loads one page. It uses the owner's lifecycleScope when a lifecycleOwner is set and GlobalScope
 * otherwise, passes page, size and the current dataList to the loader, and collects the returned
 * flow into a PageDataCollector.
 */
package com.vallelia.common.util.page

import androidx.lifecycle.lifecycleScope
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class PageLoaderNextCall(
    private val pageLoader: PageLoader
) : Function2<Int, Int, Unit> {
    override fun invoke(page: Int, pageSize: Int) {
        val scope = pageLoader.lifecycleOwner?.lifecycleScope ?: GlobalScope
        CoroutineLauncher.launch(scope) {
            // The cast throws if loader is not a suspend function of this shape.
            val flow = (pageLoader.loader as suspend (Int, Int, List<Any?>) -> Flow<Any?>).invoke(
                page,
                pageSize,
                pageLoader.dataList
            )
            flow.collect(PageDataCollector(pageLoader, page))
        }
    }
}
