package com.calnonia.fn.ui.viewmodel

import api.DiamondApiService
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.vallelia.common.network.BaseResponse

/** 获取钻石兑换配置调用 */
internal fun exchangeConfigCall(): suspend (DiamondApiService) -> BaseResponse<ExchangeConfigRespBean> = { api ->
    api.exchangeConfig()
}
