/*
 * Loads pages of chatroom items through ChatroomApi.getRoomsPage and keeps the next page index in
 * lastId between calls. refreshList fetches page 0, moves the rooms whose roomId matches the
 * target to the front, and posts the result to streamList. loadMore checks the cursor and the
 * AtomicBoolean before moreList fetches the page at lastId and posts it to rankList. loadMore only
 * reports "lastId is invalid" until refreshList or moreList has stored a positive nextIndex.
 */
package com.calnonia.chr.ui.room.stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatroom.api.ChatroomApi
import com.calnonia.chr.ui.home.bean.ChatroomItemParams
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.vallelia.common.network.NetworkClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class ChatroomStreamViewModel : ViewModel() {

    private val loading = AtomicBoolean()

    private var lastId: Int = 0

    val streamList = MutableLiveData<List<ChatroomListItem>>()

    val giftList = MutableLiveData<Pair<Int, String>>()

    val rankList = MutableLiveData<List<ChatroomListItem>>()

    private val moreResult = MutableLiveData<Pair<Int, String>>()

    fun loadMore() {
        // At start lastId is 0, so a first call posts (0, "lastId is invalid") to moreResult and
        // makes no request.
        if (lastId <= 0) {
            moreResult.setValue(lastId to "lastId is invalid")
            return
        }
        if (loading.get()) {
            moreResult.setValue(lastId to "is loading more")
            return
        }
        // The flag is set before the coroutine starts, so a second call made while a response is
        // pending is turned away.
        loading.set(true)
        moreList()
    }

    fun moreList() {
        viewModelScope.launch {
            val response = NetworkClient.getService(ChatroomApi::class.java) {
                it.getRoomsPage(lastId)
            }
            // The flag is cleared before the result is checked, so a failed page can also be
            // retried.
            loading.set(false)
            // The returned nextIndex becomes the cursor for the next loadMore.
            response.data?.let { data ->
                lastId = data.nextIndex
                rankList.postValue(data.list ?: emptyList())
            } ?: run {
                // Failures are posted as the dmError code with the message, or an empty string
                // when errorMsg is null.
                moreResult.postValue(response.dmError to (response.errorMsg ?: ""))
            }
        }
    }

    fun refreshList(targetRoomId: String) {
        viewModelScope.launch {
            val response = NetworkClient.getService(ChatroomApi::class.java) {
                it.getRoomsPage(0)
            }
            response.data?.let { all ->
                lastId = all.nextIndex
                val allList = all.list ?: emptyList()
                val targetRooms = mutableListOf<ChatroomListItem>()
                val otherRooms = mutableListOf<ChatroomListItem>()
                // The loop keeps the original order within each group. For example, rooms a, b, c
                // with target b give b, a, c.
                for (item in allList) {
                    if (item.roomId == targetRoomId) {
                        targetRooms.add(item)
                    } else {
                        otherRooms.add(item)
                    }
                }
                // The target room is put first; it is fetched on its own when the page lacks it.
                val list = (if (targetRooms.isNotEmpty()) {
                    targetRooms
                } else {
                    // This request runs after the page request in the same coroutine, so
                    // streamList is posted only once both calls are done.
                    val response1 = NetworkClient.getService(ChatroomApi::class.java) {
                        it.getRoomInfo(ChatroomItemParams(targetRoomId))
                    }
                    // If the lookup returns no data, the posted list holds only the other rooms.
                    response1.data?.let { listOf(it) } ?: emptyList()
                }) + otherRooms
                streamList.postValue(list)
            } ?: run {
                // Refresh failures go to giftList, which the screen tells in a toast.
                giftList.postValue(response.dmError to (response.errorMsg ?: ""))
            }
        }
    }
}
