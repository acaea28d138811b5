/*
 * Builds the pre-check failure callback: it logs a warning, toasts the server message, and sets
 * the result to false on every failure.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2

/**
 * 提现预校验失败回调
 * @param resultLiveData 预校验结果 LiveData
 */
internal fun withdrawPreCheckFailure(
    resultLiveData: MutableLiveData<Boolean>,
): (BaseResponse<PriorCheckBean>) -> Unit = {
    LogUtils.w("preCheck: 请求失败, msg=${it.errorMsg}")
    val errMsg = it.errorMsg
    if (!errMsg.isNullOrBlank()) {
        // Null or whitespace-only messages skip the toast; AppContext.application must already be
        // set, or the !! assertion throws.
        ToastUtils2.show(errMsg, AppContext.application!!)
    }
    resultLiveData.value = false
}
