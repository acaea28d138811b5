/*
 * Wraps one updateUserInfo request as a suspend function of UserApi, so NetworkClient.apiCall can
 * run it against an API instance.
 */
package com.calnonia.mine.fragment

import api.UserApi
import com.calnonia.main.model.SuccedTipInfo
import com.calnonia.main.model.UserUpdateRequest
import com.vallelia.common.network.BaseResponse

internal class UpdateUserInfoCall(private val request: UserUpdateRequest) : suspend (UserApi) -> BaseResponse<SuccedTipInfo> {
    override suspend operator fun invoke(api: UserApi): BaseResponse<SuccedTipInfo> {
        return api.updateUserInfo(request)
    }
}
