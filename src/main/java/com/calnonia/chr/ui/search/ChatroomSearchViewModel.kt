/*
 * Backs a chatroom search screen by sending follow and unfollow requests and by turning one search
 * response into a flat list of header and content rows posted to resultLiveData. Every call runs
 * in viewModelScope, so its work is cancelled when the ViewModel is cleared. Follow and unfollow
 * differ only in the action code sent, and both show a toast only when dmError is 0.
 */
package com.calnonia.chr.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.calnonia.chr.ui.search.adapter.ChatroomSearchItemData
import com.calnonia.chr.ui.search.bean.ChatroomSearchParams
import com.calnonia.main.R
import com.calnonia.main.model.FollowRequest
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.withContext as switchContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.SearchApi

class ChatroomSearchViewModel : ViewModel() {
    /**
     * Holds the latest search rows. Null means the response carried no data, while an empty list
     * means data came back with neither a positive uid nor a non-blank roomId.
     */
    val resultLiveData = MutableLiveData<MutableList<ChatroomSearchItemData>?>()

    fun follow(tid: Int) {
        viewModelScope.launch {
            // action 1 = follow
            val response = NetworkClient.request(UserApi::class.java) {
                follow(FollowRequest(1, tid))
            }
            if (response.dmError == 0) {
                // The toast is shown on the main dispatcher whatever thread the request call
                // resumed on.
                switchContext(Dispatchers.Main) {
                    ToastUtils2.show(getStringRes(R.string.user_operate_succed), AppContext.application!!)
                }
            }
        }
    }

    fun unfollow(tid: Int) {
        viewModelScope.launch {
            // action 2 = unfollow
            val response = NetworkClient.request(UserApi::class.java) {
                follow(FollowRequest(2, tid))
            }
            if (response.dmError == 0) {
                switchContext(Dispatchers.Main) {
                    ToastUtils2.show(getStringRes(R.string.user_operate_succed), AppContext.application!!)
                }
            }
        }
    }

    fun searchRoom(text: String) {
        viewModelScope.launch {
            val response = NetworkClient.request(SearchApi::class.java) {
                search(ChatroomSearchParams(text))
            }
            // item types: 0 = section title, 1 = user, 2 = room
            response.data?.let {
                val list = mutableListOf<ChatroomSearchItemData>()
                // A user with uid 0 or below adds no user section at all.
                if (it.userInfo != null && it.userInfo.uid > 0) {
                    list.add(
                        ChatroomSearchItemData(
                            itemType = 0,
                            title = getStringRes(R.string.chatroom_search_title_user),
                            titleTopLine = false
                        )
                    )
                    list.add(ChatroomSearchItemData(itemType = 1, item = it))
                }
                // The room title draws a top line to set it apart from a user section above it.
                // For example, data with uid 5 and a roomId gives four rows: title, user, title,
                // room.
                if (!it.roomId.isNullOrBlank()) {
                    list.add(
                        ChatroomSearchItemData(
                            itemType = 0,
                            title = getStringRes(R.string.chatroom_search_title_room),
                            titleTopLine = true
                        )
                    )
                    // Both content rows carry the same whole response object, and itemType decides
                    // which fields a row shows.
                    list.add(ChatroomSearchItemData(itemType = 2, item = it))
                }
                // postValue hands the list to the main thread whatever the current dispatcher is.
                resultLiveData.postValue(list)
            } ?: resultLiveData.postValue(null)
        }
    }
}
