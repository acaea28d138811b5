/*
 * Reacts to the Play Billing connection lifecycle. When setup finishes with code 0, it launches a
 * query of owned purchases on GooglePayManager.ioScope. Any other code, and any disconnect, goes
 * to GooglePayManager.retryConnection. Query results are handed unchanged to BillingCallback. The
 * retry delay, scope, client and listeners all live in GooglePayManager.
 */
package com.calnonia.flavors.gpay.mng

import billing.BillingCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.internal.play_billing.LogUtils
import kotlinx.coroutines.launch

// 处理 GooglePay 连接结果; also the listener of the connection and of the purchases query.
object BillingSetupHandler : BillingClientStateListener, PurchasesResponseListener {

    /**
     * 处理GPay连接结果
     */
    @JvmStatic
    fun handleBillingSetupResult(billingResult: BillingResult) {
        val code = billingResult.responseCode
        val msg = billingResult.debugMessage
        LogUtils.w("GooglePayManager", "Google内购设置结束: $code $msg")
        // Code 0 is Play Billing's OK response. Any other setup code is treated as a failed
        // connect and handed to retryConnection, the same call used when the service disconnects.
        when (code) {
            0 -> {
                // 重置重试延迟
                GooglePayManager.retryDelayMs = 1000L
                // 刷新本地商品的购买状态与数据
                GooglePayManager.ioScope.launch {
                    LogUtils.w("GooglePayManager", "刷新本地商品的状态")
                    // Only in-app products are queried, so subscription purchases are not
                    // refreshed here.
                    val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                    val billingClient = GooglePayManager.billingClient
                    val purchaseListener = GooglePayManager.purchaseListener
                    // A failed query still reaches onQueryPurchasesResponse, with its failure.
                    billingClient.queryPurchasesAsync(params, purchaseListener)
                }
            }

            else -> {
                GooglePayManager.retryConnection()
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) = handleBillingSetupResult(billingResult)

    override fun onBillingServiceDisconnected() = GooglePayManager.retryConnection()

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) =
        BillingCallback.onQueryPurchasesResult(billingResult, purchases)
}
