/*
 * Loads the home chatroom list for a tab, pages through it and posts the results to LiveData for
 * the UI. refreshList starts the room-list request and, on the club tab only, the global-active
 * request in parallel. It then puts any activity row ahead of the room rows. moreList asks for the
 * page at nextIndex, which both methods advance from their responses, so a refresh should run
 * before loading more. Failures are posted as a code and message pair on refreshError or
 * loadMoreError.
 */
package com.calnonia.chr.ui.home.main

import androidx.lifecycle.MutableLiveData
import com.calnonia.act.GlobalActiveQueries as GlobalActiveQuery
import com.calnonia.chr.ui.home.bean.ChatroomRespBean
import com.calnonia.chr.ui.home.bean.HomeGuideResult
import com.calnonia.main.viewmodel.BaseViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import q9.ActiveConfigType
import app.chatroom.api.ChatroomApi

class HomeChatroomListViewModel : BaseViewModel() {
    private val activeRepo by lazy { GlobalActiveQuery() }
    val chatrooms = MutableLiveData<List<ChatroomListEntry>>()

    //是否到期末了
    val endReached = MutableLiveData<Boolean>()
    //刷新错误
    val refreshError = MutableLiveData<Pair<Int, String>>()

    // 加更多的翻页
    var nextIndex: Int = 0
    /**
     * Holds only the rows from the latest fetched page, each with viewType 0, not the whole list.
     */
    val moreChatrooms = MutableLiveData<List<ChatroomListEntry>>()
    val loadMoreError = MutableLiveData<Pair<Int, String>>()

    // 加载更多
    suspend fun moreList() {
        val resp = NetworkClient.apiCall(ChatroomApi::class.java) {
            getRoomsPage(nextIndex)
        }
        val data = resp.data
        if (data != null) {
            // An empty page is the end of the list.
            nextIndex = data.nextIndex
            // nextIndex is still taken from an empty page, but endReached tells the UI to stop
            // asking.
            if (data.list.isNullOrEmpty()) endReached.postValue(true)
            moreChatrooms.postValue(
                data.list?.asFlow()?.map {
                    ChatroomListEntry(homeListItem = it, homeActive = null, viewType = 0)
                }?.toList() ?: emptyList()
            )
        } else {
            // A null error message is posted as an empty string, so observers never get a null in
            // the pair.
            loadMoreError.postValue(resp.dmError to (resp.errorMsg ?: ""))
        }
    }

    /** The listeners' names for the two requests. */
    suspend fun requestMoreList() = moreList()

    /**
     * Each alias forwards straight to its method, so either name gives the same result.
     */
    suspend fun requestList(type: HomeTab) = refreshList(type)

    /** The first-run guide room, or null when the request fails. */
    suspend fun fetchGuideInfo(): HomeGuideResult? =
        NetworkClient.apiCall(ChatroomApi::class.java) { getGuideRoom() }.data

    //查询新手指导房间
    suspend fun queryGuideInfo(result: MutableLiveData<HomeGuideResult?>) {
        val resp = NetworkClient.apiCall(ChatroomApi::class.java) {
            getGuideRoom()
        }
        if (resp.data != null) {
            result.postValue(resp.data)
        } else {
            result.postValue(null)
        }
    }

    /**
     * 刷新列表数据
     *
     * @param type 查询的tab类型
     */
    suspend fun refreshList(type: HomeTab) = coroutineScope {
        // 并行处理两个接口
        val activeDeferred = if (type == HomeTab.ClubTab) {
            async {
                activeRepo.queryGlobalActive(ActiveConfigType)
            }
        } else null

        val chatroomListReq = async {
            syncQueryChatroomList(type)
        }

        // Both requests are already running, so awaiting the activity first adds no delay.
        val activeResp = activeDeferred?.await()
        val roomsResp = chatroomListReq.await()

        val entries = mutableListOf<ChatroomListEntry>()

        // 处理候选活动数据（活动接口)
        activeResp?.data?.list?.let {
            entries += ChatroomListEntry(
                homeListItem = null,
                homeActive = it,
                viewType = 1
            )
        }

        val chatroomResp = roomsResp.data
        if (chatroomResp != null) {
            val list = chatroomResp.list
            // An empty list keeps the previous nextIndex rather than resetting it.
            if (list.isNullOrEmpty()) {
                endReached.postValue(true)
            } else {
                nextIndex = chatroomResp.nextIndex
                entries += list.asFlow().map {
                    ChatroomListEntry(homeListItem = it, homeActive = null, viewType = 0)
                }.toList()

                endReached.postValue(false)
            }
        } else {
            // The list is still posted below, so a failed room request can still show the activity
            // row alone.
            refreshError.postValue(roomsResp.dmError to (roomsResp.errorMsg ?: ""))
        }
        chatrooms.postValue(entries)
    }


    /**
     * 查询房间列表
     *
     * @param type 查询的tab类型
     */
    suspend fun syncQueryChatroomList(type: HomeTab): BaseResponse<ChatroomRespBean> {
        //两个tab的接口不一样
        return NetworkClient.apiCall(ChatroomApi::class.java) {
            when (type) {
                // The club tab always starts from page 0, while other tabs use an endpoint that
                // takes no page index.
                HomeTab.ClubTab -> getRoomsPage(0)
                else -> getRecentRooms()
            }
        }
    }
}
