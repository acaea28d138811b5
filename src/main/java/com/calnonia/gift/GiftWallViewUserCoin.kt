/*
 * Requests the user's finance balance and stores the result, possibly null, under
 * UserBalanceResponse in the view's saved state handler; nothing is stored when the store is not
 * one.
 */
package com.calnonia.gift

import com.calnonia.fn.bean.FinanceBalanceResult
import com.vallelia.common.base.viewmodel.SavedStateHandler
import com.vallelia.common.util.UiUtils
import finance.DiamondApiService

/**
 * 查询用户虚拟币余额
 */
suspend fun GiftWallView.initUserCoin() {
    val financeBalanceResponse:FinanceBalanceResult? = UiUtils.callApi(DiamondApiService::class.java){
        getFinanceBalance()
    }
    (viewModelStore as SavedStateHandler?)?.put("UserBalanceResponse", financeBalanceResponse)
}
