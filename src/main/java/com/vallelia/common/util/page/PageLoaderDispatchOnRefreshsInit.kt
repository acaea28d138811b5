/*
 * Builds a new mutable callback list seeded with the given loader's refreshCall, so more callbacks
 * can be added after it.
 */
package com.vallelia.common.util.page

class PageLoaderDispatchOnRefreshsInit(
    private val pageLoader: PageLoader
) : () -> List<Function2<Int, Int, Unit>> {
    override fun invoke(): MutableList<Function2<Int, Int, Unit>> {
        return mutableListOf<Function2<Int, Int, Unit>>().apply {
            add(pageLoader.refreshCall)
        }
    }
}
