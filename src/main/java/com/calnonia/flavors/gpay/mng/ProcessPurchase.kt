/*
 * Completes a purchase after Play returns it. The order id, purchase JSON and signature go to the
 * server's pay callback. Then, on the main dispatcher, the outcome is reported to
 * GooglePayManager.gpayModel. Only when the server reports no error is the purchase consumed, so
 * that it can be bought again.
 */
package com.calnonia.flavors.gpay.mng

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.fn.bean.FinancePayCallbackParams
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wb.DiamondApiService

/**
 * 处理购买流程
 */
internal suspend fun processPurchaseFlow(orderId: String, purchase: Purchase) {

    val request = NetworkClient.apiCall(DiamondApiService::class.java) {
        payCallback(
            FinancePayCallbackParams(
                orderId,
                31,
                purchase.originalJson,
                purchase.signature,
            )
        )
    }

    withContext(Dispatchers.Main) {
        // A nonzero dmError ends the block before consumption, so the purchase stays unconsumed. A
        // null errorMsg is passed on as an empty string.
        if (request.dmError != 0) {
            GooglePayManager.gpayModel.onPayResult(request.dmError, orderId, request.errorMsg ?: "")
            return@withContext
        }
        // 回调成功，将消耗性商品消耗掉。
        GooglePayManager.gpayModel.onPayResult(0, orderId, "Success")
        LogUtils.w("GooglePayManager", "将消耗性商品消耗掉")
        // accountIdentifiers can be null, in which case onConsumeStart receives null.
        val sku = purchase.accountIdentifiers
        GooglePayManager.gpayModel.onConsumeStart(sku?.obfuscatedProfileId)
        
        // 获取 purchase token
        val purchaseToken = purchase.purchaseToken

        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val billingClient = GooglePayManager.billingClient
        val consumeListener = GooglePayManager.consumeListener
        // A client that is not connected answers the listener (BillingCallback.onPurchaseFinished)
        // with the failure itself, with the token, so the response can be matched.
        billingClient.consumeAsync(consumeParams, consumeListener)
    }
}
