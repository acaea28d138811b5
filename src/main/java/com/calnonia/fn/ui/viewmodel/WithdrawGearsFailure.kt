package com.calnonia.fn.ui.viewmodel

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.bean.WithdrawGearsListBean
import com.vallelia.common.network.BaseResponse

/** 提现档位列表失败回调 */
internal fun withdrawGearsFailure(): (BaseResponse<WithdrawGearsListBean>) -> Unit = {
    LogUtils.e("请求获取提现档位失败, code=${it.dmError}, msg=${it.errorMsg}")
}
