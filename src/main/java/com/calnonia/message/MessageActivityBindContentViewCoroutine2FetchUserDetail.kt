/*
 * Fetches a user's detail by id; toInt keeps only the low 32 bits of larger ids.
 */
package com.calnonia.message

import api.UserApi
import com.calnonia.user.UserDetail
import com.vallelia.common.network.BaseResponse

internal suspend fun messageActivityFetchUserDetail(userApi: UserApi, peekId: Long): BaseResponse<UserDetail> = userApi.getUserDetail(peekId.toInt())
