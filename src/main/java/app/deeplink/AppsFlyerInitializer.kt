/*
 * Sets up the AppsFlyer SDK when the app is created. It gives the SDK a customer user ID that is
 * kept across launches, registers the shared listener from DeepLinkRouter, then initializes and
 * starts the SDK and logs the start result. The other lifecycle hooks only log or do nothing.
 */
package app.deeplink

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.applife.base.AppLifecycleListener
import com.vallelia.common.app.AppContext
import com.vallelia.common.sp.DataStoreUtil
import java.util.UUID

class AppsFlyerInitializer : AppLifecycleListener {
    override fun onAppCreate() {
        // AppContext.application must already be set when this runs, or the !! throws.
        val context = AppContext.application!!
        val appsFlyer = AppsFlyerLib.getInstance()
        // A missing or blank stored ID is replaced by a random UUID. It is saved synchronously so
        // the next launch reads the same ID.
        var uuid = DataStoreUtil.readPreference("", "UUID_KEY") as String?
        if (uuid.isNullOrBlank()) {
            uuid = UUID.randomUUID().toString()
            DataStoreUtil.savePreferenceSync(uuid, "UUID_KEY")
        }
        appsFlyer.setCustomerUserId(uuid)
        appsFlyer.setAppInviteOneLink(
            "YOUR_ONELINK_TEMPLATE_ID"
        )
        appsFlyer.subscribeForDeepLink(DeepLinkRouter.deepLinkListener)
        appsFlyer.init(
            "YOUR_APPSFLYER_DEV_KEY",
            null,
            context.applicationContext
        )
        appsFlyer.start(context.applicationContext, "YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerRequestListener {
            override fun onSuccess() {
                LogUtils.i("AppsFlyer started", "FlyerTracker")
            }

            override fun onError(code: Int, message: String) {
                LogUtils.i("AppsFlyer start failed: $code $message", "FlyerTracker")
            }
        })

    }

    override fun onMainCreate() {
        LogUtils.e("FinanceObserver onMainCreated")

    }

    override fun onAppBackground() {

    }

    override fun onMainDestroy() {
    }
}
