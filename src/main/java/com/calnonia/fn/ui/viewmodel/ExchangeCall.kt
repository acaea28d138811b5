/*
 * Sends the exchange request through the given DiamondApiService and returns its untyped
 * BaseResponse unchanged.
 */
package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.ApiExchangeReqParam
import com.vallelia.common.network.BaseResponse
import api.DiamondApiService

internal suspend fun exchangeCall(
    api: DiamondApiService,
    requestBean: ApiExchangeReqParam
): BaseResponse<*> = api.exchange(requestBean)
