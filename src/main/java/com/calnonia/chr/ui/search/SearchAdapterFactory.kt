/*
 * Singleton supplier that builds a new SearchAdapter on each invocation.
 */
package com.calnonia.chr.ui.search

import com.calnonia.chr.ui.search.adapter.SearchAdapter

internal object SearchAdapterFactory : Function0 <SearchAdapter> {
    override fun invoke() = SearchAdapter()
}
