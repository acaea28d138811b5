/*
 * Fetches pages of a chatroom's block list from ChatroomBlockApi and writes them into the
 * BlockListState returned by controller.getRepo(). Both handlers launch in the state's scope and
 * send the roomId plus a cursor. They store the returned lastId as the next cursor and set noMore
 * when a page is empty. First-page results and errors go to refreshItems and refreshError, later
 * pages to moreItems and moreError, so observers can tell a reload from an append.
 */
package com.calnonia.chr.ui.tools.block

import androidx.appcompat.app.AppCompatActivity
import app.chatroom.blocklist.ChatroomBlockApi
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockListReqBean
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import ye.e_2
import com.calnonia.chr.ui.home.main.p

class BlockListPagingListener(
    private val controller: ChatroomBlockBinder
) : e_2, ye.d_2 {

    // Refresh: reload the list from the first page
    override fun j(refreshLayout: SmartRefreshLayout) {
        val state = controller.getRepo()
        state.scope.launch {
            val resp = NetworkClient.api(ChatroomBlockApi::class.java) {
                // Cursor 0 asks for the first page, and the lastId in the response becomes the
                // cursor for the next load-more.
                queryBlockList(ChatroomBlockListReqBean(state.roomId, 0))
            }
            val bean = resp.data
            if (bean != null) {
                state.lastId = bean.lastId
                // A null or empty list marks the end of the list, and a non-empty one clears that
                // flag again.
                state.noMore.value = bean.list.isNullOrEmpty()
                state.refreshItems.postValue(bean.list ?: listOf())
            } else {
                // Posts the error code with the server message, which becomes "" when it is null.
                state.refreshError.postValue(resp.dmError to (resp.errorMsg ?: ""))
            }
        }
    }

    // Load more: continue from the last returned id
    override fun i(refreshLayout: we.d_2) {
        // While controller.pending is true, no request is sent and the user only sees the no-more
        // toast.
        if (controller.pending) {
            ToastUtils2.show(
                getStringRes(R.string.tips_no_more),
                controller.activity.value as AppCompatActivity
            )
            controller.viewBinding.refreshContainer.p(
                500, false
            )
            return
        }
        val state = controller.getRepo()
        val lastId = state.lastId
        // A cursor of 0 (no refresh has succeeded yet) or below has nothing to continue from, so
        // it is reported as, e.g., (0, "lastId is invalid"). setValue delivers this at once and
        // must run on the main thread.
        if (lastId <= 0) {
            state.moreError.setValue(lastId to "lastId is invalid")
            return
        }
        state.scope.launch {
            val resp = NetworkClient.api(ChatroomBlockApi::class.java) {
                queryBlockList(ChatroomBlockListReqBean(state.roomId, state.lastId))
            }
            val bean = resp.data
            if (bean != null) {
                state.lastId = bean.lastId
                state.noMore.value = bean.list.isNullOrEmpty()
                state.moreItems.postValue(bean.list ?: listOf())
            } else {
                state.moreError.postValue(resp.dmError to (resp.errorMsg ?: ""))
            }
        }
    }
}
