/*
 * Failure callback for the chatroom-exists check; it ignores the response and always posts (false,
 * null), so observers cannot tell this apart from a success with no data.
 */
package com.calnonia.chr.ui.home

import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

class CheckChatroomAlreadyCreatedFailure(private val result: MutableLiveData<Pair<Boolean, ChatroomExistResult?>>) :
    (BaseResponse<ChatroomExistResult>) -> Unit {

    override fun invoke(response: BaseResponse<ChatroomExistResult>) {
        result.value = Pair(false, null)
    }

}
