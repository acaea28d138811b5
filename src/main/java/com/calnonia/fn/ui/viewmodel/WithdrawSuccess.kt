package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallelia.common.network.BaseResponse

/**
 * 提现申请成功回调
 * @param resultLiveData 提现结果 LiveData
 */
internal fun withdrawSuccess(
    resultLiveData: MutableLiveData<Boolean>,
): (BaseResponse<*>) -> Unit = {
    resultLiveData.value = true
}
