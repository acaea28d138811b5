/*
 * Reports a failed exchange by logging it, showing errorMsg as a toast and posting false to the
 * caller's result LiveData.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2

internal fun exchangeFailure(resultLiveData: MutableLiveData<Boolean?>, response: BaseResponse<*>) {
    LogUtils.e("兑换失败, code=${response.dmError}, msg=${response.errorMsg}")
    // A null errorMsg skips the toast, but a blank one is still shown.
    response.errorMsg?.let { msg ->
        ToastUtils2.show(msg, AppContext.application!!)
    }
    resultLiveData.value = false
}
