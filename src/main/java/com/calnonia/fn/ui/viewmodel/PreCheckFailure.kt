/*
 * Reports a failed pre-check by logging a warning, showing errorMsg as a toast and posting false
 * to the result LiveData.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2

internal fun preCheckFailure(
    resultLiveData: MutableLiveData<Boolean?>,
    response: BaseResponse<PriorCheckBean>
) {
    LogUtils.w("preCheck: 请求失败, msg=${response.errorMsg}")
    // Unlike exchangeFailure, a null or blank message shows no toast.
    response.errorMsg?.takeIf { it.isNotBlank() }?.let { msg ->
        ToastUtils2.show(msg, AppContext.application!!)
    }
    resultLiveData.value = false
}
