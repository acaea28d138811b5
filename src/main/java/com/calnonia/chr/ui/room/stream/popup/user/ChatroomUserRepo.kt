package com.calnonia.chr.ui.room.stream.popup.user

import androidx.lifecycle.MutableLiveData
import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusParams
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusResult
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.main.R
import com.calnonia.main.model.FollowRequest
import com.calnonia.user.UserDetail
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.UserApi

/**
 * position is sent as the target in the follow-status and follow requests, and with roomId in the
 * role request.
 */
class ChatroomUserRepo(val roomId: Long, val position: Int) {
    val roleResult = MutableLiveData<ChatroomRoleResult?>()
    val detail = MutableLiveData<UserDetail?>()

    suspend fun getRole() {
        val response = NetworkClient.apiCall(ChatroomApi::class.java) {
            getRole(ChatroomRoleParams(roomId, position))
        }
        // postValue lets this run off the main thread. A null data is posted too, which clears
        // observers' role.
        roleResult.postValue(response.data)
    }

    suspend fun isFollowed(): ChatroomFollowStatusResult? {
        val response = NetworkClient.apiCall(ChatroomApi::class.java) {
            getFollowStatus(ChatroomFollowStatusParams(position))
        }
        return response.data
    }

    fun follow() {
        // This scope is tied to no lifecycle, so the request finishes even if the popup closes
        // first.
        CoroutineScope(Dispatchers.IO).launch {
            val response = NetworkClient.apiCall(UserApi::class.java) {
                follow(
                    FollowRequest(
                        1,
                        position
                    )
                )
            }
            // Toast on the main thread once the follow request succeeded
            if (response.dmError == 0) {
                // Toasts must be shown on the main thread.
                withContext(Dispatchers.Main) {
                    ToastUtils2.show(
                        getStringRes(R.string.user_followed_label),
                        AppContext.application!!
                    )
                }
            }
        }
    }

    /**
     * Runs [fetch] and posts the loaded detail, or null on error.
     */
    fun fetchUserDetail(fetch: (onError: (Pair<Int, String>) -> Unit, onSuccess: (UserDetail) -> Unit) -> Unit) {
        // The error's code and message are dropped, so observers only see null.
        fetch({ detail.postValue(null) }) {
            detail.postValue(it)
        }
    }
}
