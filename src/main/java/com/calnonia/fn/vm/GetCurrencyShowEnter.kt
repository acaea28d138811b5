/*
 * Calls currencyShowEnter and publishes the response data, which may be null, to
 * mutableCurrencyUsers without checking dmError.
 */
package com.calnonia.fn.vm

import com.vallelia.common.network.NetworkClient
import wb.DiamondApiService

internal
suspend
fun MineCoinsViewModel.runGetCurrencyShowEnter() {
    NetworkClient.apiCall(DiamondApiService::class.java) {
            currencyShowEnter()
        }.apply {
            mutableCurrencyUsers.setValue(this.data)
        }
}
