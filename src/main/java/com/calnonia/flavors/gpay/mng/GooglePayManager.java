/*
 * Keeps the app's Google Play Billing state in static fields and handles two jobs: retrying the
 * billing connection and acting on purchase lists. retryConnection logs the current delay, posts a
 * retry task to the main thread after that delay, then doubles the delay up to a 15-minute cap.
 * handlePurchases walks the list, skips pending purchases and those without a profile id, and for
 * each remaining one tells gpayModel that server confirmation has started before launching
 * processPurchaseFlow in a new coroutine scope. Two pairs of fields alias one object each:
 * purchaseListener with billingStateListener, and gpayModel with payListeners.
 */
package com.calnonia.flavors.gpay.mng;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.internal.h_2;

import billing.BillingCallback;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.LogUtils;
import com.calnonia.login.user.LoginSessionStore;

import app.coroutine.CoroutineLauncher;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.r0_2;

/**
 * Google Pay 管理器
 */
public final class GooglePayManager {
    public static com.android.billingclient.api.BillingClient billingClient;
    /**
     * Bound to the main looper, so the tasks retryConnection posts run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long retryDelayMs = 1000L;
    public static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(r0_2.a);
    public static final com.calnonia.flavors.gpay.model.GoogleBillingResultLisHelper gpayModel =
        new com.calnonia.flavors.gpay.model.GoogleBillingResultLisHelper();
    public static final BillingSetupHandler purchaseListener = BillingSetupHandler.INSTANCE;
    // The listeners that the billing client is built and started with, and the consume listener.
    public static final PurchasesUpdatedListener purchasesUpdatedListener = BillingCallback::onPurchasesUpdated;
    public static final BillingSetupHandler billingStateListener = purchaseListener;
    public static final ConsumeResponseListener consumeListener = BillingCallback::onPurchaseFinished;
    public static final com.calnonia.flavors.gpay.model.GoogleBillingResultLisHelper payListeners = gpayModel;
    /**
     * Three BillingCallback instances that differ only in the integer passed to the constructor.
     */
    public static final BillingCallback callbackForMode11 = new BillingCallback(11);
    public static final BillingCallback callbackForMode13 = new BillingCallback(13);
    public static final BillingCallback callbackForMode14 = new BillingCallback(14);

    private static final long RETRY_MAX_DELAY_MS = 15 * 60 * 1000L;

    public static final void retryConnection() {
        LogUtils.w("GooglePayManager", "重试连接Google支付服务: 重试时间=" + retryDelayMs);
        mainHandler.postDelayed(new h_2(4), retryDelayMs);
        // 指数退避，上限 15 分钟
        retryDelayMs = Math.min(retryDelayMs * 2, RETRY_MAX_DELAY_MS);
    }

    public static void handlePurchases(List<? extends Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            LogUtils.w("GooglePayManager", "处理购买结果列表: 列表为空");
            return;
        }
        for (Purchase purchase : purchases) {
            // Only PENDING maps to 2; every other state maps to 1 and goes on to processing, so
            // pending purchases are left alone here.
            int purchaseState = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING ? 2 : 1;
            LogUtils.w("GooglePayManager", "处理购买结果列表: 购买状态=" + purchaseState);
            if (purchaseState != 2) {
                AccountIdentifiers secondInfo = purchase.getAccountIdentifiers();
                // uid is used only in the log line; the profile id read below becomes orderId and
                // decides whether the purchase is processed.
                String uid = secondInfo != null ? secondInfo.getObfuscatedAccountId() : null;
                AccountIdentifiers thirdInfo = purchase.getAccountIdentifiers();
                String orderId = thirdInfo != null ? thirdInfo.getObfuscatedProfileId() : null;
                LogUtils.w("GooglePayManager", "处理购买结果列表: orderId=" + orderId + ", uid=" + uid + ", curUid=" + LoginSessionStore.INSTANCE.getLoginUid());
                if (orderId != null && orderId.length() != 0) {
                    gpayModel.notifyServerConfirmStart(orderId);
                    CoroutineScope purchaseScope = CoroutineScopeKt.CoroutineScope(r0_2.b);
                    CoroutineLauncher.launch(purchaseScope, null, null, (scope, continuation) -> ProcessPurchaseKt.processPurchaseFlow(orderId, purchase, continuation), 3);
                }
            }
        }
    }
    
}
