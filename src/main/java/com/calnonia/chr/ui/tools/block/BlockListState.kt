/*
 * Holds one room's block-list paging state, shared by the paging listener and the unblock
 * extension: the scope that requests run in, the lastId cursor, and LiveData for end-of-list, page
 * results and errors.
 */
package com.calnonia.chr.ui.tools.block

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import kotlinx.coroutines.CoroutineScope

class BlockListState(
    val roomId: String,
    coroutineScope: LifecycleCoroutineScope,
) {
    val scope: CoroutineScope = coroutineScope

    val noMore = MutableLiveData<Boolean>()

    val refreshItems = MutableLiveData<List<ChatroomBlockUser>>()
    val refreshError = MutableLiveData<Pair<Int, String>>()

    val moreItems = MutableLiveData<List<ChatroomBlockUser>>()
    val moreError = MutableLiveData<Pair<Int, String>>()

    /**
     * Stays 0 until a page arrives, and load-more refuses any value of 0 or below.
     */
    var lastId: Int = 0
}
