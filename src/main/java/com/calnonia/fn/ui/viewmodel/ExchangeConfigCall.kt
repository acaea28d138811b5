/*
 * Fetches the diamond exchange configuration, either directly with a given service or as a suspend
 * lambda that receives the service later.
 */
package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.vallelia.common.network.BaseResponse
import api.DiamondApiService

internal suspend fun exchangeConfigCall(api: DiamondApiService): BaseResponse<ExchangeConfigRespBean> =
    api.getExchangeConfig()

/** 获取钻石兑换配置调用 */
internal fun exchangeConfigCall(): suspend (DiamondApiService) -> BaseResponse<ExchangeConfigRespBean> = { api ->
    api.exchangeConfig()
}
