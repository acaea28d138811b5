/*
 * Marks a pre-check as passed by setting true, ignoring the PriorCheckBean in the response.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.network.BaseResponse

internal fun preCheckSuccess(
    resultLiveData: MutableLiveData<Boolean?>,
    response: BaseResponse<PriorCheckBean>
) {
    resultLiveData.value = true
}
