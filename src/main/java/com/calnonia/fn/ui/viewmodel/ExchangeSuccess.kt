/*
 * Marks an exchange as successful by setting true, without reading the response body.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallelia.common.network.BaseResponse

internal fun exchangeSuccess(resultLiveData: MutableLiveData<Boolean?>, response: BaseResponse<*>) {
    resultLiveData.value = true
}
