package com.calnonia.mine.fragment

import androidx.lifecycle.LifecycleOwner
import com.vallelia.common.util.page.PageConfig
import com.vallelia.common.util.page.PageLoader
import kotlinx.coroutines.flow.Flow

/*
 * The relation list's calls on the common PageLoader and PageConfig, under the names it uses.
 */

/** A PageLoader whose loader is a suspend block of the page, its size and the rows so far. */
@Suppress("UNCHECKED_CAST")
fun <T> PageLoader(initialPage: Int, loader: suspend (Int, Int, List<T>) -> Flow<List<T>>) =
    PageLoader(initialPage, loader as Function4<Any?, Any?, Any?, Any?, Any?>)

var PageConfig.owner: LifecycleOwner?
    get() = lifecycleOwner
    set(value) {
        lifecycleOwner = value
    }

var PageLoader.owner: LifecycleOwner?
    get() = lifecycleOwner
    set(value) {
        lifecycleOwner = value
    }

/** The listeners told of each loaded page. */
@Suppress("UNCHECKED_CAST")
val PageLoader.pendingResults: MutableList<Any?>
    get() = dataChangeListeners.value as MutableList<Any?>

fun PageLoader.loadMore() = next()

fun PageLoader.resetPaging() = refresh()
