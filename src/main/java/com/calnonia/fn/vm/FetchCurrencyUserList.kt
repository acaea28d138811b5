/*
 * Loads one page of currency users using the view model's page and pageSize. On success it moves
 * page forward and posts (isRefresh, data) to mutableTransEntrance.
 */
package com.calnonia.fn.vm

import com.calnonia.fn.bean.FetchCurrencyUserListParam
import com.vallelia.common.network.NetworkClient
import wb.DiamondApiService

internal
suspend
fun MineCoinsViewModel.loadCurrencyUserList(isRefresh:Boolean) {
    NetworkClient.apiCall(DiamondApiService::class.java) {
            fetchCurrencyUserList(FetchCurrencyUserListParam(page, pageSize))
        }.apply {
            if (this.dmError == 0) {
                // keep the current page when the response carries no data
                page = this.data?.next?:page
                mutableTransEntrance.setValue(isRefresh to this.data)
            }
        }.apply {
            // On a nonzero dmError, (isRefresh, null) is posted instead, so one pair is emitted on
            // either outcome.
            if (dmError != 0) {
                mutableTransEntrance.setValue(isRefresh to null)
            }
        }
}
