/*
 * Copies a successful exchange-config response's data into a view model's LiveData, either
 * directly or through a returned callback.
 */
package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.vallelia.common.network.BaseResponse

internal fun exchangeConfigSuccess(
    viewModel: DiamondExchangeCoinViewModel,
    response: BaseResponse<ExchangeConfigRespBean>,
) {
    // The data is assigned as it is, so a null payload also clears the config.
    viewModel.exchangeConfig.value = response.data
}

/**
 * 获取钻石兑换配置成功回调
 * @param viewModel 「我的」钻石VM（用于更新 exchangeRecordsLiveData）
 */
internal fun exchangeConfigSuccess(
    viewModel: MineDiamondViewModel,
): (BaseResponse<ExchangeConfigRespBean>) -> Unit = {
    viewModel.exchangeRecordsLiveData.value = it.data
}
