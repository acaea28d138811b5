/*
 * Acts as one callback for several interfaces, with the constructor's id choosing what accept,
 * get, test and invoke do; apply and the product-details method ignore it. Companion functions log
 * Google Play Billing results. They pass the code and message as a BillingResponse to the shared
 * gpayModel, the purchases list to handlePurchases, or both. Instance branches reach other
 * singletons: PushHub's notifier, ListenerRegistry and NetUtils' JSON parser.
 */
package billing

import android.support.v4.media.c_2
import androidx.camera.camera2.internal.n0_2
import androidx.media3.common.p0_2
import app.log.Logger
import app.log.NetUtils
import app.rules.ListenerRegistry
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.g_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.flavors.gpay.mng.GooglePayManager
import com.calnonia.flavors.gpay.model.BillingResponse
import app.connect.listener.InkeProtocolPacket as ConnEvent
import com.calnonia.flavors.gpay.mng.GooglePayManager.gpayModel
import com.calnonia.flavors.gpay.mng.GooglePayManager.handlePurchases
import events.ListenerEvent
import functions.Filter
import functions.Mapper
import functions.Provider
import functions.Receiver
import io.netty.channel.ChannelFuture
import org.json.JSONObject
import push.PushDispatcher
import push.PushHub

/**
 * 多个回调共用的实现，由 [id] 选择具体分支
 */
class BillingCallback(@JvmField val id: Int) : ListenerEvent<ChatRoomReport>,
    Receiver<Any?>,
    Mapper<Any?, Any?>,
    Provider<Any?>,
    Filter<Any?>,
    g_2 {

    /**
     * Accepts the extra arguments only to match callers' signatures; first, second and info are
     * dropped and just id is kept.
     */
    constructor(id: Int, first: p0_2?, second: p0_2?, info: PlaybackInfo?) : this(id)

    companion object {

        /**
         * Google Purchase 消费结果回调
         */
        @JvmStatic
        fun onPurchaseFinished(billingResult: BillingResult, purchaseToken: String) {
            run {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                LogUtils.d("GooglePayManager", "Google Purchase 消费结果回调: code=$responseCode, msg=$debugMessage")
                val billingResponse = BillingResponse(responseCode, debugMessage)
                gpayModel.onPurchaseFinished(billingResponse, purchaseToken)
            }
        }

        /**
         * 面板支付回调
         */
        @JvmStatic
        fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            run {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                c_2.C(
                    StringBuilder("Google面板支付结果回调: ").append(responseCode).append(' '),
                    debugMessage,
                    "GooglePayManager"
                )
                // These three codes only add a log line; every code, including these, still
                // reaches the model below.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> LogUtils.d(
                        "GooglePayManager",
                        "Google面板支付结果回调: 应用配置错误"
                    )

                    BillingClient.BillingResponseCode.USER_CANCELED -> LogUtils.w(
                        "GooglePayManager",
                        "Google面板支付结果回调: 用户取消购买"
                    )

                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> LogUtils.w(
                        "GooglePayManager",
                        "Google面板支付结果回调: 用户已拥有当前商品"
                    )

                    else -> {}
                }
                val billingResponse = BillingResponse(responseCode, debugMessage)
                // The model is told of every outcome first; only then, and only for OK, are
                // purchases handed to handlePurchases.
                gpayModel.onPurchasesUpdated(billingResponse, purchases)
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK result with a null or empty list only logs a warning, so this path
                    // never gives handlePurchases an empty list.
                    if (purchases == null || purchases.isEmpty()) {
                        LogUtils.w("GooglePayManager", "Google面板支付结果回调: 购买列表为空")
                    } else {
                        handlePurchases(purchases)
                    }
                }
            }
        }

        /**
         * 查询GPay支付结果
         */
        /** Google Purchase 消费结果回调, under the name the consume request passes it. */
        @JvmStatic
        fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) =
            onPurchaseFinished(billingResult, purchaseToken)

        /** 查询GPay支付结果, under the name the purchases query passes it. */
        @JvmStatic
        fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseList: List<Purchase>) =
            onQueryPurchasesResult(billingResult, purchaseList)

        // Unlike onPurchasesUpdated, this never notifies gpayModel. An OK result passes the list
        // to handlePurchases even when empty, and other codes are only logged.
        @JvmStatic
        fun onQueryPurchasesResult(billingResult: BillingResult, purchaseList: List<Purchase>) {
            run {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                LogUtils.w("GooglePayManager", "查询Google Purchase结果回调: code=$responseCode, msg=$debugMessage")
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    handlePurchases(purchaseList)
                }
            }
        }
    }

    /**
     * Handles the product details result by logging its code and message only; the details list is
     * not read.
     */
    override fun a(
        billingResult: BillingResult,
        productDetailsList: ArrayList<*>
    ) {
        run {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            LogUtils.d("GooglePayManager", "Google商品详情查询结果回调: code=$responseCode, msg=$debugMessage")
        }
    }

    override fun accept(value: Any?) {
        when (this.id) {
            6 -> {
                val json = value as JSONObject?
                PushHub.INSTANCE.notifier.run {
                    this.setChanged()
                    this.notifyObservers(json)
                }
            }

            else -> {
                // Every id other than 6 expects a connection event, and any other type throws
                // here; its text is parsed with the registry, a new id-8 instance and 23.
                val event = value as ConnEvent
                val registry = ListenerRegistry.instance
                NetUtils.parseJson(event.text, n0_2(registry, BillingCallback(8), 23))
            }
        }
    }

    override fun apply(value: Any?): Any? {
        // Same for every id: unwraps a ChannelFuture into its channel; other inputs throw
        // ClassCastException.
        return (value as ChannelFuture).channel()
    }

    override fun get(): Any? {
        // Id 9 only adds a log line; every id, 9 included, returns a new empty JSONObject.
        if (this.id == 9) {
            Logger.logInfo("InKeConnFacade", "配置原子参数~，需要自行实现")
        }
        return JSONObject()
    }

    override fun test(value: Any?): Boolean {
        // Id 8 accepts any JSONObject or null and always returns true; other types throw on the
        // cast.
        if (this.id == 8) {
            value as JSONObject?
            return true
        }
        // 只接受 1..100 之间的取值
        val number = value as Int
        return number in 1..100
    }

    override fun invoke(listener: ChatRoomReport) {
        val report = listener as ChatRoomReportImpl
        if (this.id == 1) {
            // Only id 1 sets marked; other ids leave it as it was rather than clearing it, while
            // every id writes its own value into type.
            report.marked = true
        }
        report.type = this.id
    }
}
