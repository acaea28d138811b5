/*
 * Asks the server to remove one admin from the state's room and reports the outcome as a success
 * flag with an error message.
 */
package com.calnonia.chr.ui.tools.admin

import androidx.lifecycle.MutableLiveData
import api.ChatroomAdminListIService
import com.calnonia.chr.ui.tools.admin.bean.ChatroomRemoveAdminReqBean
import com.vallelia.common.network.NetworkClient

class RemoveAdminAction(
    private val state: AdminListState,
    private val adminId: Int,
    val removeAdminResult: MutableLiveData<Pair<Boolean, String>>,
) {
    suspend operator fun invoke() {
        val resp = NetworkClient.apiCall(
            ChatroomAdminListIService::class.java
        ) {
            removeAdmin(ChatroomRemoveAdminReqBean(state.roomId, adminId))
        }
        // Only dmError 0 counts as success, and postValue lets invoke run on any thread.
        if (resp.dmError == 0) {
            removeAdminResult.postValue(true to "")
        } else {
            removeAdminResult.postValue(false to resp.errorMsg.orEmpty())
        }
    }
}
