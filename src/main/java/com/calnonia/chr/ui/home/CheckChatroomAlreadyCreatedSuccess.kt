/*
 * Success callback for the chatroom-exists check that turns the response into a (found, result)
 * pair on the given LiveData.
 */
package com.calnonia.chr.ui.home

import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

class CheckChatroomAlreadyCreatedSuccess(private val viewModel: HomeChatroomTabListViewModel,
private val result: MutableLiveData<Pair<Boolean, ChatroomExistResult?>>) : (BaseResponse<ChatroomExistResult>) -> Unit {

    override fun invoke(response: BaseResponse<ChatroomExistResult>) {
        // Outcomes: data with exist true gives (true, data); exist false gives (false, data); null
        // data gives (false, null). Setting value must happen on the main thread.
        val data = response.data
        if (data != null) {
            if (data.exist) {
                result.value = Pair(true, data)
            } else {
                result.value = Pair(false, data)
            }
        } else {
            result.value = Pair(false, null)
        }
    }

}
