/*
 * Saves a picked birthday: copies the user detail into an update request, sets its birth field,
 * sends it through UserApi and gives the simplified response to the fragment.
 */
package com.calnonia.mine.fragment

import api.UserApi
import com.calnonia.user.UserDetail
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope

internal class BirthdaySaveCoroutine(
    private val detail: UserDetail,
    private val birthStr: String,
    private val fragment: UserEditFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val request = detail.asUserUpdateRequest(3)
        // If update_info is null, the birth string is dropped.
        request.update_info?.birth = birthStr
        fragment.handleUpdateResponse(NetworkClient.apiCall(UserApi::class.java, UpdateUserInfoCall(request)).asSimpleResponse())
    }
}
