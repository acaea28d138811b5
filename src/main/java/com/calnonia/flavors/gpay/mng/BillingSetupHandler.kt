package com.calnonia.flavors.gpay.mng

import android.text.TextUtils
import android.util.Log
import billing.BillingCallback
import com.android.billingclient.api.j_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.o_2
import com.google.android.gms.internal.play_billing.h_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.internal.play_billing.zzai
import kotlinx.coroutines.launch
import m2.g_2

// 处理 GooglePay 连接结果
object BillingSetupHandler {

    /**
     * 处理GPay连接结果
     */
    @JvmStatic
    fun handleBillingSetupResult(billingResult: g_2) {
        // Only code 0 counts as a successful setup. Every other code reconnects.
        val code = billingResult.b
        val msg = billingResult.c
        u_2.k("GooglePayManager", "Google内购设置结束: $code $msg")
        when (code) {
            // The retry delay goes back to 1000 ms only after a successful setup.
            0 -> {
                // 重置重试延迟
                GooglePayManager.retryDelayMs = 1000L
                // 刷新本地商品的购买状态与数据
                GooglePayManager.ioScope.launch {
                    // Purchase state is refreshed off the main thread after each successful setup.
                    u_2.k("GooglePayManager", "刷新本地商品的状态")
                    val builder = m.a(4)
                    // Only "inapp" purchases are queried, so subscriptions are not refreshed here.
                    builder.b = "inapp"
                    val params = m.a(builder, 0)
                    val billingClient = GooglePayManager.billingClient
                    val productType = params.b
                    val purchaseListener = GooglePayManager.purchaseListener
                    // Each failure branch still calls onQueryPurchasesResponse, and 9 tags all of
                    // them.
                    if (!billingClient.a()) {
                        // 未连接
                        val result = o_2.h
                        billingClient.h(m_2.a(2, 9, result))
                        BillingCallback.onQueryPurchasesResponse(result, zzai.zzk())
                    } else if (TextUtils.isEmpty(productType)) {
                        // 商品类型为空
                        h_2.a
                        Log.isLoggable("BillingClient", 5)
                        val result = o_2.d
                        billingClient.h(m_2.a(50, 9, result))
                        BillingCallback.onQueryPurchasesResponse(result, zzai.zzk())
                    } else if (billingClient.g(
                            j_2(billingClient, productType, purchaseListener, 2),
                            30000L,
                            android.support.v4.media.h_2(billingClient, purchaseListener, 9, 0),
                            billingClient.c()
                        ) == null
                    ) {
                        // 查询任务未能提交
                        val result = billingClient.e()
                        billingClient.h(m_2.a(25, 9, result))
                        BillingCallback.onQueryPurchasesResponse(result, zzai.zzk())
                    }
                }
            }

            else -> {
                GooglePayManager.retryConnection()
            }
        }
    }
}
