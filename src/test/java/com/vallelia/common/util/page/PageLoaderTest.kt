package com.vallelia.common.util.page

import com.calnonia.mine.fragment.PageLoader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.atomic.AtomicInteger

/** The relation lists' paging: a load-more that comes while a page loads waits for it. */
class PageLoaderTest {

    @Test
    fun aSecondLoadMoreBeforeThePageArrivesLoadsNothing() {
        val asked = AtomicInteger()
        val page = CompletableDeferred<List<String>>()
        val loader = PageLoader<String>(1) { _, _, _ -> asked.incrementAndGet(); flow { emit(page.await()) } }
        var busy = 0
        loader.busyCallback = { busy++ }

        loader.next()
        loader.next()
        assertEquals(1, busy)
        page.complete(listOf("Layla", "Sara"))
        val deadline = System.currentTimeMillis() + 5_000
        while (loader.dataList.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(listOf("Layla", "Sara") to 1, loader.dataList to asked.get())

        // Once it has arrived, the next page loads.
        loader.next()
        assertEquals(1 to 3, busy to loader.page)
    }
}
