package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.vallelia.common.network.BaseResponse

internal fun exchangeConfigSuccess(
    viewModel: DiamondExchangeCoinViewModel,
    response: BaseResponse<ExchangeConfigRespBean>,
) {
    // If data is null, observers see the same value as after a failed fetch.
    viewModel.exchangeConfig.value = response.data
}
