/*
 * Calls transEntrance and publishes whatever data comes back to mutableCurrencyShowEnter, without
 * checking dmError.
 */
package com.calnonia.fn.vm

import com.vallelia.common.network.NetworkClient
import wb.DiamondApiService

internal
suspend
fun MineCoinsViewModel.runGetTransEntrance() {
    NetworkClient.apiCall(DiamondApiService::class.java) {
            transEntrance()
        }.apply {
            mutableCurrencyShowEnter.setValue(this.data)
        }
}
