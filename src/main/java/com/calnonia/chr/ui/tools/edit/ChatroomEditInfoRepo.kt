/*
 * Fetches and updates a room's base info through ChatroomApi, using coroutines launched in the
 * given lifecycle scope. Results are published through LiveData rather than returned.
 * queryBaseInfo posts the fetched info to baseInfoResult. updateChatroomInfo posts a success flag
 * and a message to a LiveData that the caller supplies.
 */
package com.calnonia.chr.ui.tools.edit

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.room.bean.ChatroomBaseInfoParams
import com.calnonia.chr.ui.room.bean.ChatroomBaseInfoResult
import com.calnonia.chr.ui.room.bean.ChatroomInfoUpdateParams
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.launch
import api.ChatroomApi

class ChatroomEditInfoRepo(
    private val roomId: String,
    private val coroutineScope: LifecycleCoroutineScope,
) {
    /** What takes the texts entered in the screen's bottom inputs (its theme or its description). */
    val bottomList = mutableListOf<(CreateEditText) -> Unit>()

    val baseInfoResult =
        MutableLiveData<ChatroomBaseInfoResult?>()

    fun queryBaseInfo() {
        coroutineScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                getBaseInfo(ChatroomBaseInfoParams(roomId))
            }
            // A response without data posts null, so observers must handle a missing result.
            response.data?.let {
                baseInfoResult.postValue(it)
            } ?: baseInfoResult.postValue(null)
        }
    }

    fun updateChatroomInfo(
        param: ChatroomInfoUpdateParams,
        updateResult: MutableLiveData<Pair<Boolean, String>>
    ) {
        coroutineScope.launch {
            val response = NetworkClient.apiCall(ChatroomApi::class.java) {
                updateInfo(param)
            }
            // A dmError of 0 counts as success and posts an empty message. Any other code posts
            // false with the server's message, or an empty string if the message is null.
            if (response.dmError == 0) {
                updateResult.postValue(true to "")
            } else {
                updateResult.postValue(false to (response.errorMsg ?: ""))
            }
        }
    }
}
