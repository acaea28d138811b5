package com.calnonia.flavors.gpay.mng

import billing.BillingCallback
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.j_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.o_2
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.fn.bean.FinancePayCallbackParams
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wb.DiamondApiService

/**
 * 处理购买流程
 */
internal suspend fun processPurchaseFlow(orderId: String, purchase: Purchase) {

    // The server callback runs on the calling dispatcher. Only the result handling moves to Main.
    val request = NetworkClient.apiCall(DiamondApiService::class.java) {
        payCallback(
            FinancePayCallbackParams(
                orderId,
                31,
                purchase.a,
                purchase.b,
            )
        )
    }

    withContext(Dispatchers.Main) {
        // A nonzero dmError reports failure and returns before consuming, so the purchase stays
        // unconsumed.
        if (request.dmError != 0) {
            GooglePayManager.gpayModel.onPayResult(request.dmError, orderId, request.errorMsg ?: "")
            return@withContext
        }
        // 回调成功，将消耗性商品消耗掉。
        GooglePayManager.gpayModel.onPayResult(0, orderId, "Success")
        u_2.k("GooglePayManager", "将消耗性商品消耗掉")
        // sku may be null, and then onConsumeStart receives null.
        val sku = purchase.a()
        GooglePayManager.gpayModel.onConsumeStart(sku?.c)
        
        // 获取 purchase token
        val purchaseToken = purchase.c.run {
            // Reads "token" first and falls back to "purchaseToken".
            optString("token", optString("purchaseToken"))
        } ?: throw IllegalArgumentException("Purchase token must be set")
        
        val consumeParams = m.a(3)
        consumeParams.b = purchaseToken
        val billingClient = GooglePayManager.billingClient
        val consumeListener = GooglePayManager.consumeListener
        // Failures pass the token to onConsumeResponse so the response can be matched, and 4 tags
        // every consume failure.
        if (!billingClient.a()) {
            // 未连接
            val result = o_2.h
            billingClient.h(m_2.a(2, 4, result))
            BillingCallback.onConsumeResponse(result, consumeParams.b)
        } else if (billingClient.g(
                j_2(billingClient, consumeParams, consumeListener, 0),
                30000L,
                android.support.v4.media.g_2(billingClient, consumeListener, consumeParams, 6),
                billingClient.c()
            ) == null
        ) {
            // 消耗任务未能提交
            val result = billingClient.e()
            billingClient.h(m_2.a(25, 4, result))
            BillingCallback.onConsumeResponse(result, consumeParams.b)
        }
    }
}
