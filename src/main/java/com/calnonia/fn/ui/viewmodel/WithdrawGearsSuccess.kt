package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.WithdrawGearsListBean
import com.vallelia.common.network.BaseResponse

/**
 * 提现档位列表成功回调
 * @param viewModel 钻石提现VM（用于更新 withdrawGears）
 */
internal fun withdrawGearsSuccess(
    viewModel: DiamondWithdrawViewModel,
): (BaseResponse<WithdrawGearsListBean>) -> Unit = {
    viewModel.withdrawGears.value = it.data
}
