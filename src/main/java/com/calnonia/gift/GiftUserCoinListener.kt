/*
 * Writes the user's gold balance from a balance result into the coin text view and ignores null
 * results.
 */
package com.calnonia.gift

import com.calnonia.fn.bean.FinanceBalanceResult

/**
 * 用户虚拟币余额变化监听器
 *
 * 类型：(FinanceBalanceResult?) -> Unit
 */
internal class GiftUserCoinListener(
    private val host: GiftWallView
) : (FinanceBalanceResult?) -> Unit {
    override fun invoke(response: FinanceBalanceResult?) {
        response ?: return
        host.viewBinding.idCoinTv.text = response.coinMap.gold.toString()
    }
}
