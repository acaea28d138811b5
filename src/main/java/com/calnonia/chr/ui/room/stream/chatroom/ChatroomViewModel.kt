/*
 * Wraps chatroom and user network calls in coroutines and publishes their results for a chatroom
 * stream screen. Room detail and seat lists go into LiveData that the screen observes. Role data
 * goes into a LiveData the caller passes in, and one-off signals go out through the events flow.
 * The suspend functions return their answers straight to the caller's coroutine instead. Launched
 * work belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.calnonia.chr.ui.room.stream.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomDetailParams
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusParams
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusResult
import com.calnonia.chr.ui.room.bean.ChatroomJoinResult
import com.calnonia.chr.ui.room.bean.ChatroomNeedPwdCheckParams
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.chr.ui.room.bean.ChatroomSeat
import com.calnonia.chr.ui.room.bean.ChatroomSeatListParams
import com.calnonia.chr.ui.room.bean.ChatroomSendMsgParams
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.model.FollowRequest
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import entry.JoinSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ChatroomApi

class ChatroomViewModel : ViewModel() {
    /**
     * With default settings this flow keeps no replay, so an event emitted while nothing collects
     * is lost rather than delivered later.
     */
    val events = MutableSharedFlow<ChatroomStreamBase>()

    val roleLiveData = MutableLiveData<ChatroomDetail>()
    /**
     * Despite its name, this holds the room's seat list, filled by querySeatList.
     */
    val followLiveData = MutableLiveData<List<ChatroomSeat>>()

    /** The same detail, under the name RoomDetailObserver removes itself from. */
    @JvmField
    val roomDetail: MutableLiveData<ChatroomDetail> = roleLiveData


    /**
     * The result goes to the caller's LiveData, not to one held here. It gets null when the
     * response has no data, so its observers must handle null.
     */
    fun getRoleData(roomId:String, result:MutableLiveData<ChatroomRoleResult>) {
        viewModelScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                getRole(ChatroomRoleParams(roomId, LoginSessionStore.getLoginUid()))
            }
            if (response.data != null) result.postValue(response.data)
            else result.postValue(null)
        }
    }

    fun queryDetail(roomId: String) {
        viewModelScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                getDetail(ChatroomDetailParams(roomId))
            }
            // roleLiveData and roomDetail are one object, so this post reaches observers under
            // both names. When the response has no data, they receive null.
            if (response.data != null) roleLiveData.postValue(response.data)
            else roleLiveData.postValue(null)
        }
    }

    fun querySeatList(roomId: String) {
        viewModelScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                getSeatList(ChatroomSeatListParams(roomId))
            }
            // Observers never see null here: missing data or a missing list posts an empty list.
            if (response.data?.list != null) followLiveData.postValue(response.data!!.list!!)
            else followLiveData.postValue(listOf())
        }
    }


    fun refreshDetailDebounce(){
        viewModelScope.launch {
            // emit suspends until the current collectors have taken the event.
            events.emit(RefreshEvent)
        }
    }

    fun followAnchor(tid: Int) {
        viewModelScope.launch {
            val response = NetworkClient.apiCall(UserApi::class.java) {
                follow(FollowRequest(1, tid))
            }
            // Only success shows a toast, after switching to the main thread; a failed follow
            // gives no feedback.
            if (response.dmError == 0) {
                withContext(Dispatchers.Main){
                    ToastUtils2.show(getStringRes(R.string.user_followed_label), AppContext.application!!)
                }
            }
        }
    }

    /**
     * Forwards to sendMsg with the same arguments.
     */
    fun sendMessage(roomId: String, text: String) = sendMsg(roomId, text)

    fun sendMsg(roomId: String, text: String) {
        viewModelScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                // This call takes a single ChatroomSendMsgParams, so it resolves to the API call
                // and not back to the enclosing sendMsg(String, String).
                sendMsg(
                    ChatroomSendMsgParams(
                        roomId, text
                    )
                )
            }
            // On failure a toast appears only when the server supplied an error message; success
            // is silent.
            if (response.dmError != 0) {
                response.errorMsg?.let { ToastUtils2.show(it, AppContext.application!!) }
            }
        }
    }

    suspend fun ifChatroomRequirePwd(roomId: String):Boolean{
        val result =  NetworkClient.apiCall(ChatroomApi::class.java) {
            checkNeedPwd(ChatroomNeedPwdCheckParams(roomId))
        }
        // Missing data, as after a failed request, counts as no password needed.
        return result.data?.result ?: false
    }

    /**
     * A failed request counts as not followed.
     */
    suspend fun isFollowed(tid: Int): Boolean {
        val result = NetworkClient.apiCall(ChatroomApi::class.java){
            getFollowStatus(ChatroomFollowStatusParams(tid))
        }
        return result.data?.followed ?: false
    }

    suspend fun joinChatroom(from: JoinSource, roomId: String, pwd: String): ChatroomJoinResult?{
        val result: BaseResponse<ChatroomJoinResult> = NetworkClient.apiCall(ChatroomApi::class.java){
            // throws before the join request is sent
            throw NullPointerException()
        }
        return result.data
    }

}
