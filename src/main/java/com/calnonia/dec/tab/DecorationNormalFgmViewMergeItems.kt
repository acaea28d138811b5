/*
 * Old rows come first and new items follow, with no de-duplication.
 */
package com.calnonia.dec.tab

import com.calnonia.dec.bean.DecorationUserResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

// 将当前列表与新加载的数据合并，再回到主线程更新列表
internal suspend fun DecorationNormalFgmView.mergeItems(items: List<DecorationUserResource>) {
    val zip = listAdapter.items
    // Every existing row is cast to DecorationUserResource, so a row of any other type throws
    // ClassCastException.
    val mergeItems =
        zip.asFlow().map { it as DecorationUserResource }.toList() + items
    // The adapter is updated only after switching back to the main thread.
    withContext(Dispatchers.Main) {
        replaceList(mergeItems)
    }
}
