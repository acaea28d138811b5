/*
 * Reloads a block-list page by launching fragment.loadBlackList in its lifecycleScope, so callers
 * need not suspend.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class BlackListReloadObserver(private val fragment: BlackListFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.lifecycleScope.launch {
            fragment.loadBlackList(page)
        }
    }
}
