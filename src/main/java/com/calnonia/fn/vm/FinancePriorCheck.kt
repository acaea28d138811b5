/*
 * Runs a prior check built with the constant 3 and a payment check for goldNum to toUid. It then
 * publishes the raw dmError through mutablePriorCheck, and shows the server's errorMsg as a toast
 * when that code is nonzero.
 */
package com.calnonia.fn.vm

import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorPaymentCheckParams
import wb.DiamondApiService

internal
suspend
fun MineCoinsViewModel.runFinancePriorCheck(toUid: Int, goldNum: Int) {
    NetworkClient.apiCall(DiamondApiService::class.java) {
            priorCheck(
                FinancePriorCheckParams(
                    3,
                    paymentCheck = PriorPaymentCheckParams(toUid, goldNum)
                )
            )
        }.apply {
            // This is set on every outcome, so observers receive 0 for a pass and the error code
            // otherwise.
            mutablePriorCheck.setValue(dmError)
        }.apply {
            if (dmError != 0) {
                ToastUtils2.showToast(errorMsg, null)
            }
        }
}
