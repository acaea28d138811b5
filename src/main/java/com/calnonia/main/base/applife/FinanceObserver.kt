/*
 * Wires Google Play Billing into GooglePayManager when the main screen is created: it builds a
 * BillingClient bound to the application context and the manager's purchase listener, stores the
 * client on the manager, starts a connection if the client is not ready, and registers a
 * FinancePayListener. The app-creation hook only logs, and the other hooks do nothing.
 */
package com.calnonia.main.base.applife

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.flavors.gpay.mng.GooglePayManager
import com.calnonia.main.base.applife.base.AppLifecycleListener
import com.vallelia.common.app.AppContext

class FinanceObserver : AppLifecycleListener {
    override fun onAppCreate() {
        LogUtils.e("FinanceObserver onAppCreated")
    }

    override fun onMainCreate() {
        // The !! throws NullPointerException if AppContext has no context yet.
        val context = AppContext.context!!
        LogUtils.w("GooglePayManager", "\u521d\u59cb\u5316Google\u652f\u4ed8\u670d\u52a1")
        val applicationContext = context.applicationContext
        // Pending purchases of one-time products are enabled; prepaid plans are not.
        val clientParams = PendingPurchasesParams.newBuilder()
        clientParams.enableOneTimeProducts()
        // Both checks run before the client is built, so a missing context or listener throws and
        // leaves GooglePayManager.billingClient unchanged.
        if (applicationContext == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val purchasesListener = GooglePayManager.purchasesUpdatedListener
            ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        val client = BillingClient.newBuilder(applicationContext).setListener(purchasesListener)
            .enablePendingPurchases(clientParams.build()).build()
        GooglePayManager.billingClient = client
        // connect only when the billing client is not ready yet
        if (!client.isReady) {
            LogUtils.w("GooglePayManager", "\u8fde\u63a5Google\u652f\u4ed8\u670d\u52a1")
            GooglePayManager.billingClient.startConnection(GooglePayManager.billingStateListener)
        }
        val payListener = FinancePayListener()
        val payListeners = GooglePayManager.payListeners
        // The listener list is created lazily, so the first registration also allocates it.
        if (payListeners.listeners == null) {
            payListeners.listeners = ArrayList()
        }
        // Each onMainCreate call appends another FinancePayListener; this class never removes one.
        payListeners.listeners?.add(payListener)
    }

    override fun onMainDestroy() {
    }

    override fun onAppBackground() {
    }

}
