/*
 * Loads and acts on the data behind a chatroom user card, keyed by roomId and position. fetchRole
 * and isFollowed are suspend calls run in the caller's coroutine, and fetchRole also caches its
 * result in roleResult. fetchUserDetail launches on the supplied lifecycle scope and posts the
 * loaded UserDetail, or null on failure, to the detail LiveData for observers. follow runs on its
 * own IO scope and shows a toast only when the request reports no error.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.user.UserDetail
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope
import com.calnonia.chr.ui.room.bean.ChatroomFollowStatusParams
import com.calnonia.main.R
import com.calnonia.main.model.FollowRequest
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.UserApi
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams

class ChatroomUserRepo(
    coroutineScope: LifecycleCoroutineScope,
    val roomId: String,
    val position: Int
) {

    /**
     * Holds the lifecycle scope passed in, so work launched here is cancelled together with that
     * lifecycle.
     */
    val coroutineScope: CoroutineScope = coroutineScope
    /**
     * Observers receive null when the detail request fails, so they must handle a null value.
     */
    val detail = MutableLiveData<UserDetail>()
    var roleResult: ChatroomRoleResult? = null

    suspend fun fetchRole(): ChatroomRoleResult? {
        val response = NetworkClient.realApiCall(ChatroomApi::class.java) {
            getRole(ChatroomRoleParams(roomId, position))
        }
        // The result is cached in roleResult before it is returned, and this includes a null
        // result.
        return response.data.also { roleResult = it }
    }

    suspend fun isFollowed(): Boolean {
        val response = NetworkClient.realApiCall(ChatroomApi::class.java) {
            getFollowStatus(ChatroomFollowStatusParams(position))
        }
        // A missing data body counts as not followed.
        return response.data?.followed ?: false
    }

    fun follow() {
        // The new IO scope is not tied to any lifecycle, so the request keeps running after the
        // card closes.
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
        // Any error leads to a null post; the code and message in the pair are dropped.
        fetch({ detail.postValue(null) }) {
            detail.postValue(it)
        }
    }

    /** Fetches the user's details (the card's user) into detail. */
    fun fetchUserDetail() = fetchUserDetail { onError, onSuccess ->
        coroutineScope.launch {
            val response = NetworkClient.apiCall(UserApi::class.java) { getUserDetail(position) }
            // Null data sends dmError and errorMsg (empty if null) to onError, which here posts
            // null to detail.
            response.data?.let(onSuccess) ?: onError(response.dmError to response.errorMsg.orEmpty())
        }
    }
}
