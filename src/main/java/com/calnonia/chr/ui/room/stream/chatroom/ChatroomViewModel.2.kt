package com.calnonia.chr.ui.room.stream.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusResult
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.main.viewmodel.BaseViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChatroomViewModel : BaseViewModel() {

    /**
     * With no replay, events emitted while nothing collects are dropped.
     */
    val events = MutableSharedFlow<Any>()

    fun sendMsg(roomId: String, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (text.isEmpty()) return@launch

        }
    }

    val roleLiveData = MutableLiveData<ChatroomRoleResult>()

    /**
     * Each call builds a new LiveData, separate from roleLiveData.
     */
    fun getRoleData(roomId: String): MutableLiveData<ChatroomRoleResult> {
        val  liveData = MutableLiveData<ChatroomRoleResult>()
        viewModelScope.launch(Dispatchers.IO) {

        }
        return liveData
    }



    val followLiveData = MutableLiveData<Boolean>()

    suspend fun isFollowed(uid: Int): Boolean {
        val response: BaseResponse<ChatroomFollowStatusResult> =
            NetworkClient.apiCall(ChatroomApi::class.java) { it.isFollowed(uid) }

        // A response without data counts as not followed.
        return response.data?.followed ?: false
    }


    fun followAnchor(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
