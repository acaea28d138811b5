package com.calnonia.fn.ui.viewmodel

import api.DiamondApiService
import com.calnonia.fn.bean.ApiWithdrawReqParam
import com.vallelia.common.network.BaseResponse

/**
 * 提现申请调用
 * @param requestBean 提现申请请求参数
 */
internal fun withdrawCall(requestBean: ApiWithdrawReqParam): suspend (DiamondApiService) -> BaseResponse<*> = { api ->
    api.withdraw(requestBean)
}
