package com.calnonia.fn.ui.viewmodel

import api.DiamondApiService
import com.calnonia.fn.bean.WithdrawGearsListBean
import com.vallelia.common.network.BaseResponse

/** 提现档位列表调用 */
internal fun withdrawGearsCall(): suspend (DiamondApiService) -> BaseResponse<WithdrawGearsListBean> = { api ->
    api.withdrawGears()
}
