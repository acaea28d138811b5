/*
 * Fetches one page of the block list through the given UserApi, requesting that page with the
 * fragment's pageSize.
 */
package com.calnonia.mine.fragment

import api.UserApi
import com.calnonia.main.model.BlacksInfo
import com.calnonia.main.model.PageRequest
import com.vallelia.common.network.BaseResponse

internal suspend fun BlackListFragment.requestBlackPage(
    api: UserApi,
    page: Int
): BaseResponse<BlacksInfo> {
    return api.getBlackList(PageRequest(page, pageSize))
}
