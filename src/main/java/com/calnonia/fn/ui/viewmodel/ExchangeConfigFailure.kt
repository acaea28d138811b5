/*
 * Handles a failed exchange-config request by setting the target LiveData to null and logging the
 * response's dmError and errorMsg, for either view model.
 */
package com.calnonia.fn.ui.viewmodel

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.vallelia.common.network.BaseResponse

internal fun exchangeConfigFailure(
    viewModel: DiamondExchangeCoinViewModel,
    response: BaseResponse<ExchangeConfigRespBean>,
) {
    // Null tells observers that no config is available and replaces any earlier value.
    viewModel.exchangeConfig.value = null
    LogUtils.e("请求获取钻石兑换配置失败, code=${response.dmError}, msg=${response.errorMsg}")
}

/** 获取钻石兑换配置失败回调 */
internal fun exchangeConfigFailure(
    viewModel: MineDiamondViewModel,
): (BaseResponse<ExchangeConfigRespBean>) -> Unit = {
    viewModel.exchangeRecordsLiveData.value = null
    LogUtils.e("请求获取钻石兑换配置失败, code=${it.dmError}, msg=${it.errorMsg}")
}
