package com.calnonia.fn.ui.viewmodel

import api.DiamondApiService
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.network.BaseResponse

/**
 * 提现预校验调用
 * @param params 提现预校验参数
 */
internal fun withdrawPreCheckCall(params: FinancePriorCheckParams): suspend (DiamondApiService) -> BaseResponse<PriorCheckBean> = { api ->
    api.preCheck(params)
}
