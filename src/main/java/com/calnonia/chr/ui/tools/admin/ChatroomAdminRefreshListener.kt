/*
 * Loads the chatroom admin list into an AdminListState, either as a full reload that sends cursor
 * 0 or as a load-more that sends the stored lastId. Both launch on the state's scope, call
 * getAdminList through NetworkClient and save the response cursor. They then post the list or an
 * error pair to the matching LiveData.
 */
package com.calnonia.chr.ui.tools.admin

import api.ChatroomAdminListIService
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminListReqBean
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import ye.d_2
import ye.e_2
import com.calnonia.chr.ui.home.main.p

class ChatroomAdminRefreshListener(private val owner: ChatroomAdminListBinder) : e_2, d_2 {
    /**
     * 上拉加载更多回调
     */
    override fun i(refreshLayout: we.d_2) {
        // While owner.pendingRefresh is set, this shows a tip toast and calls p on the layout
        // instead of requesting a page.
        if (owner.pendingRefresh) {
            ToastUtils2.show(getStringRes(R.string.tips_no_more), owner.activity.value)
            owner.binding.refreshLayout.p(500, false)
            return
        }
        val viewModel = owner.getViewModel()
        val id = viewModel.lastId
        // A cursor of 0 or below, as before any response, fails at once, and the invalid id itself
        // becomes the error code.
        if (id <= 0) {
            viewModel.appendError.setValue(id to "lastId is invalid")
            return
        }
        viewModel.coroutineScope.launch {
            val resp = NetworkClient.apiCall(ChatroomAdminListIService::class.java) {
                getAdminList(
                    ChatroomAdminListReqBean(viewModel.roomId, viewModel.lastId)
                )
            }
            val respBean = resp.data
            respBean?.also { data ->
                viewModel.lastId = data.lastId
                viewModel.isEmpty.value = data.list.isNullOrEmpty()
                viewModel.appendedList.postValue(data.list ?: emptyList())
            } ?: kotlin.run {
                viewModel.appendError.postValue(resp.dmError to resp.errorMsg.orEmpty())
            }
        }
    }

    /**
     * 下拉刷新回调
     */
    override fun j(refreshLayout: SmartRefreshLayout) {
        val viewModel = owner.getViewModel()
        viewModel.coroutineScope.launch {
            val resp = NetworkClient.apiCall(ChatroomAdminListIService::class.java) {
                getAdminList(
                    ChatroomAdminListReqBean(viewModel.roomId, 0)
                )
            }
            val respBean = resp.data
            respBean?.also { data ->
                viewModel.lastId = data.lastId
                viewModel.isEmpty.value = data.list.isNullOrEmpty()
                viewModel.refreshedList.postValue(data.list ?: emptyList())
            } ?: kotlin.run {
                viewModel.refreshError.postValue(resp.dmError to resp.errorMsg.orEmpty())
            }
        }
    }
}
