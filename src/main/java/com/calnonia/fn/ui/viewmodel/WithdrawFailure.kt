package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2

/**
 * 提现申请失败回调
 * @param resultLiveData 提现结果 LiveData
 */
internal fun withdrawFailure(
    resultLiveData: MutableLiveData<Boolean>,
): (BaseResponse<*>) -> Unit = {
    LogUtils.e("钻石提现失败, code=${it.dmError}, msg=${it.errorMsg}")
    it.errorMsg?.let { errMsg ->
        ToastUtils2.show(errMsg, AppContext.application!!)
    }
    resultLiveData.value = false
}
