/*
 * Submits a payment of goldNum to toUid carrying the caller's encryptData. It then publishes the
 * resulting dmError to mutableUserDetail and toasts errorMsg when that code is nonzero.
 */
package com.calnonia.fn.vm

import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import com.calnonia.fn.bean.FinancePaymentParam
import wb.DiamondApiService

internal
suspend
fun MineCoinsViewModel.runPaymentConfirm(toUid: Int, goldNum: Int, encryptData: String) {
    NetworkClient.apiCall(DiamondApiService::class.java) {
                paymentConfirm(
                    FinancePaymentParam(
                        toUid,
                        goldNum,
                        "",
                        "",
                        encryptData
                    )
                )
            }
        .apply {
            // This is posted before the error check, so success yields 0 and every failure yields
            // its code.
            mutableUserDetail.setValue(dmError)
        }
        .apply {
            if (dmError != 0) {
                ToastUtils2.showToast(errorMsg, null)
            }
        }
}
