/*
 * Wires a RecyclerView of online users to the view model and starts the fetch. Both observers
 * follow the fragment's view lifecycle. The request result goes only into the view model, with
 * data into listLiveData and errors into stateLiveData, so every screen update happens in the
 * observers.
 */
package com.calnonia.chr.ui.room.usrlist.online

import app.delegate.register
import androidx.recyclerview.widget.LinearLayoutManager
import api.ChatroomApi
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsr
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListReqBean
import com.calnonia.chr.ui.room.usrlist.online.adapter.ChatroomOnlineUsrDelegation
import com.calnonia.main.http.NetCallHelper
import app.binding.ChatroomUserListOnlineBinding

class ChatroomOnlineListView(
    fgm: ChatroomOnlineListFgm,
    val binding: ChatroomUserListOnlineBinding,
    viewModel: ChatroomOnlineListViewModel,
    roomId: String
) {

    private val listAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    init {
        val layoutManager = LinearLayoutManager(fgm.requireContext())
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        listAdapter.register(OnlineUsr::class.java, ChatroomOnlineUsrDelegation() )

        // Each emission replaces all items, with a null list becoming empty, and redraws the whole
        // list. An empty result shows the empty state, not the error state.
        viewModel.listLiveData.observe(fgm.viewLifecycleOwner) {
            listAdapter.items = it.list ?: emptyList<Any>()
            listAdapter.notifyDataSetChanged()

            if (it?.list.isNullOrEmpty()) {
                binding.refreshStateView.showEmpty(false)
            } else {
                binding.refreshStateView.hideAll()
            }
        }

        viewModel.stateLiveData.observe(fgm.viewLifecycleOwner) {
            //第一页就出异常，才显示出异常的占位图

            if (listAdapter.items.size <= 0) {
                // This reads the adapter's current items, so an error after a list has loaded
                // keeps that list visible.
                binding.refreshStateView.showNetworkError()
            } else {
                binding.refreshStateView.hideAll()
            }
        }

        NetCallHelper.launchApiCallInViewModel(
            viewModel,
            ChatroomApi::class.java,
            { api -> api.fetchOnlineUsers(OnlineUsrListReqBean(roomId)) },
            {
                val data = it.data
                // A response with no data gets the same error pair as the failure callback, with a
                // null message becoming an empty string.
                if (data != null) {
                    viewModel.listLiveData.value = data
                } else {
                    viewModel.stateLiveData.value = Pair(it.dmError, it.errorMsg ?: "")
                }
            },
            {
                viewModel.stateLiveData.value = Pair(it.dmError, it.errorMsg ?: "")
            }
        )

    }
}
