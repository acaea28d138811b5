/*
 * Suspending extension that sends a default-built UpdateRequest through checkUpdate and returns
 * its BaseResponse unchanged.
 */
package com.calnonia.main.utils

import api.NetworkCall
import com.calnonia.main.model.request.UpdateRequest
import com.calnonia.main.model.response.UpdateVersionResponse
import com.vallelia.common.network.BaseResponse

internal suspend fun NetworkCall.updateVersion(): BaseResponse<UpdateVersionResponse> {
    return checkUpdate(UpdateRequest())
}
