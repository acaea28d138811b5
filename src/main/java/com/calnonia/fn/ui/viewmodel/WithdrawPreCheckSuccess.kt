package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.network.BaseResponse

/**
 * 提现预校验成功回调
 * @param resultLiveData 预校验结果 LiveData
 */
internal fun withdrawPreCheckSuccess(
    resultLiveData: MutableLiveData<Boolean>,
): (BaseResponse<PriorCheckBean>) -> Unit = {
    resultLiveData.value = true
}
