package com.calnonia.fn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calnonia.fn.bean.ExchangeConfigRespBean

/**
 * 钻石兑换金币 ViewModel：调用兑换 API 并返回结果。
 */
class DiamondExchangeCoinViewModel {

    /**
     * Holds the latest exchange config; it becomes null when fetching fails.
     */
    val exchangeConfig: MutableLiveData<ExchangeConfigRespBean?> = MutableLiveData()
}
