/*
 * Runs the three diamond withdrawal calls: a pre-check, the gear list and the withdrawal itself.
 * Each call builds a request block plus success and error handlers from helper functions and hands
 * all three, with DiamondApiService, to launchApiCallInViewModel. The pre-check and the withdrawal
 * each create a new LiveData for that call and return it. Their handlers fill it. The gear request
 * instead passes the view model itself to its success handler, and returns nothing.
 */
package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import api.DiamondApiService
import com.bumptech.glide.c_2
import com.calnonia.fn.bean.ApiWithdrawReqParam
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.WithdrawGearsListBean
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.http.launchApiCallInViewModel
import com.calnonia.main.viewmodel.BaseViewModel

class DiamondWithdrawViewModel : BaseViewModel() {

    /**
     * 提现前检测信息
     */
    val preCheckResult = MutableLiveData<FinanceBalanceResult?>()

    /**
     * 提现档位
     */
    val withdrawGears = MutableLiveData<WithdrawGearsListBean?>()

    /**
     * 检测前置信息
     */
    fun reqPreCheck(params: FinancePriorCheckParams): MutableLiveData<Boolean> {
        // A new LiveData for each call, so an observer sees only the result of its own request. It
        // is returned at once and gets its value only when one of the handlers sets it.
        val resultData = MutableLiveData<Boolean>()
        val requestBlock = reqPreCheckRequest(params)
        val onSuccess = reqPreCheckSuccess(resultData)
        val onError = reqPreCheckFailure(resultData)
        launchApiCallInViewModel(DiamondApiService::class.java, requestBlock, onSuccess, onError)
        return resultData
    }

    /**
     * 获取提现档位信息
     */
    fun requestGetWithdrawGears() {
        val requestBlock = requestGetWithdrawGearsRequest()
        // The handler gets this view model rather than a per-call LiveData.
        val onSuccess = onWithdrawGearsSuccess(this)
        val onError = onWithdrawGearsError()
        launchApiCallInViewModel(DiamondApiService::class.java, requestBlock, onSuccess, onError)
    }

    /**
     * 宝石提现
     *
     * @param productId 提现档位id
     * @param address 提现收款地址
     *
     * @return LiveData 提现结果
     */
    fun requestWithdraw(productId: Int, address: String): MutableLiveData<Boolean> {
        val resultData = MutableLiveData<Boolean>()
        val uid = LoginSessionStore.getLoginUid()
        // Both values go into the request entity and into the signed string below, so the two must
        // stay the same.
        val verifyCode = ""
        val salt = ""
        // Key names and order are fixed, for example
        // uid=7&product_id=3&verify_code=…&address=A&salt=…; renaming a key or reordering changes
        // what c_2.D receives.
        val encryptStr = "uid=$uid&product_id=$productId&verify_code=$verifyCode&address=$address&salt=$salt"

        val requestEntity = ApiWithdrawReqParam(
            productId = productId,
            address = address,
            verifyCode = verifyCode,
            requestId = salt,
            encryptData = c_2.D(encryptStr)
        )
        val requestBlock = requestWithdrawRequest(requestEntity)
        val onSuccess = requestWithdrawSuccess(resultData)
        val onError = requestWithdrawFailure(resultData)
        launchApiCallInViewModel(DiamondApiService::class.java, requestBlock, onSuccess, onError)
        return resultData
    }

}
