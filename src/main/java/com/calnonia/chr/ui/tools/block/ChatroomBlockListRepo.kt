/*
 * Sends an unblock request for one user id in the state's room, launched in the state's scope, and
 * reports the outcome through the LiveData the caller passes in.
 */
package com.calnonia.chr.ui.tools.block

import androidx.lifecycle.MutableLiveData
import app.chatroom.blocklist.ChatroomBlockApi
import com.calnonia.chr.ui.tools.block.bean.ChatroomUnBlockReqBean
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.launch

fun BlockListState.unblock(tid: Int, unblockResult: MutableLiveData<Pair<Boolean, String>>) {
    scope.launch {
        val resp = NetworkClient.api(ChatroomBlockApi::class.java) {
            unblock(ChatroomUnBlockReqBean(roomId, tid))
        }
        // A dmError of 0 posts (true, ""). Any other code posts false with the server message, or
        // "" when it is null.
        if (resp.dmError == 0) {
            unblockResult.postValue(true to "")
        } else {
            unblockResult.postValue(false to (resp.errorMsg ?: ""))
        }
    }
}
