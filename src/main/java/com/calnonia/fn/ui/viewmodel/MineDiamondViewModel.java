/*
 * Holds two LiveData fields and makes one request. requestGetExchangeConfig hands NetCallHelper
 * this view model, the DiamondApiService class, the call to make, and success and failure handlers
 * built around this view model.
 */
package com.calnonia.fn.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.DiamondApiService;

import com.calnonia.fn.bean.ExchangeConfigRespBean;
import com.calnonia.fn.bean.FinanceBalanceResult;

import com.calnonia.main.http.NetCallHelper;
import com.calnonia.main.viewmodel.BaseViewModel;

/**
 * 我的钻石（兑换中心）ViewModel
 */
public final class MineDiamondViewModel extends BaseViewModel {
    /**
     * Typed by content rather than name: this field carries FinanceBalanceResult, and
     * exchangeRecordsLiveData carries ExchangeConfigRespBean.
     */
    public final MutableLiveData<FinanceBalanceResult> exchangeConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<ExchangeConfigRespBean> exchangeRecordsLiveData = new MutableLiveData<>();

    public final void requestGetExchangeConfig() {
        NetCallHelper.launchApiCallInViewModel(
            this,
            DiamondApiService.class,
            ExchangeConfigCallKt.exchangeConfigCall(),
            ExchangeConfigSuccessKt.exchangeConfigSuccess(this),
            ExchangeConfigFailureKt.exchangeConfigFailure(this)
        );
    }
}
