package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calnonia.fn.bean.ExchangeConfigRespBean
import api.DiamondApiService
import com.bumptech.glide.c_2
import com.calnonia.fn.bean.ApiExchangeReqParam
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.http.launchApiCallInViewModel
import com.calnonia.main.viewmodel.BaseViewModel
import com.calnonia.fn.bean.FinanceBalanceResult

/**
 * 钻石兑换金币 ViewModel：调用兑换 API 并返回结果。
 * Each request method returns its own new LiveData, so one call's result never reaches another
 * call's observers.
 */
class DiamondExchangeCoinViewModel : BaseViewModel() {
    /** The latest balance, from FinanceBalanceManager. */
    val exchangeResult: MutableLiveData<FinanceBalanceResult?> = MutableLiveData()

    /**
     * Holds the latest exchange config; it becomes null when fetching fails.
     */
    val exchangeConfig: MutableLiveData<ExchangeConfigRespBean?> = MutableLiveData()

    /**
     * 发起兑换
     * @param pointNum 兑换数量
     * @return 兑换结果
     */
    fun exchangeCoins(pointNum: Int): MutableLiveData<Boolean> {
        // 兑换结果 LiveData
        val liveData = MutableLiveData<Boolean>()

        // uid
        val uid = LoginSessionStore.getLoginUid()

        // API 接口
        val api = DiamondApiService::class.java

        // 请求签名
        val sign = c_2.D("uid=$uid&point_num=${pointNum}&verify_code=&salt=")

        // 请求参数
        val reqParam = ApiExchangeReqParam(pointNum, "", "", sign)

        // liveData is returned with no value yet; only the callbacks passed here set it.
        launchApiCallInViewModel(
            api,
            reqExchangeCall(reqParam),
            reqExchangeSuccess(liveData),
            reqExchangeFailure(liveData)
        )
        // 返回结果
        return liveData
    }

    /**
     * 预校验
     * @param params 预校验参数
     */
    fun priorCheck(params: FinancePriorCheckParams): MutableLiveData<Boolean> {
        val api = DiamondApiService::class.java
        // Fresh per call, so an earlier check's result cannot leak into this one.
        val liveData = MutableLiveData<Boolean>()
        launchApiCallInViewModel(
            api,
            reqPreCheckCall(params),
            reqPreCheckSuccess(liveData),
            reqPreCheckFailure(liveData)
        )
        return liveData
    }

    /**
     * 获取兑换配置
     */
    fun requestExchangeConfig() {
        // API 接口
        val api = DiamondApiService::class.java
        // The callbacks receive this ViewModel, so the result lands on its state instead of a
        // returned LiveData.
        launchApiCallInViewModel(
            api,
            requestGetExchangeConfigCall(),
            requestGetExchangeConfigSuccess(this),
            requestGetExchangeConfigFailure(this)
        )
    }

}
