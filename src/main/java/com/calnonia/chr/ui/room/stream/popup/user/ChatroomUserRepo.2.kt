package com.calnonia.chr.ui.room.stream.popup.user

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.user.UserDetail
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope

class ChatroomUserRepo(
    coroutineScope: LifecycleCoroutineScope,
    val roomId: String,
    val position: Int
) {

    /**
     * Exposed as a plain CoroutineScope; click handlers launch their requests in it.
     */
    val coroutineScope: CoroutineScope = coroutineScope
    val detail = MutableLiveData<UserDetail>()
    var roleResult: ChatroomRoleResult? = null

    suspend fun fetchRole(): ChatroomRoleResult? {
        val response = NetworkClient.realApiCall(ChatroomApi::class.java) {
            fetchRole(roomId, position)
        }
        // Caches the result, null included, in roleResult, which the seat options click requires.
        return response.data.also { roleResult = it }
    }

    suspend fun isFollowed(): Boolean {
        val response = NetworkClient.realApiCall(ChatroomApi::class.java) {
            isFollowed(position.toLong())
        }
        // A response without data counts as not followed.
        return response.data?.followed ?: false
    }


}
