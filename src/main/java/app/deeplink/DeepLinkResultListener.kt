/*
 * Handles the deep link results that AppsFlyer delivers. A found link is logged, marked as
 * deferred or not, and its deepLinkValue is passed to DeepLinkRouter.handleDeepLink. A missing
 * link, or any other status, is only logged, and the other statuses are logged with their error.
 */
package app.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.internal.play_billing.LogUtils

class DeepLinkResultListener : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                LogUtils.i("发现深链", "FlyerTracker")
                val deepLinkObj = deepLinkResult.deepLink
                // If building the log text throws, the link is dropped without routing.
                try {
                    LogUtils.i("当前深链数据： $deepLinkObj", "FlyerTracker")
                } catch (e: Exception) {
                    LogUtils.i("深链数据出错", "FlyerTracker")
                    return
                }

                // isDeferred is nullable, and null counts as not deferred.
                if (deepLinkObj.isDeferred == true) {
                    LogUtils.i("是延迟深链", "FlyerTracker")

                } else {
                    LogUtils.i("是普通深链", "FlyerTracker")

                }


                try {
                    DeepLinkRouter.handleDeepLink(deepLinkObj.deepLinkValue)
                } catch (e: Exception) {
                    LogUtils.i("跳转深链出错 $e", "FlyerTracker")
                }

            }

            DeepLinkResult.Status.NOT_FOUND -> LogUtils.i("没有发现有深链", "FlyerTracker")

            else -> LogUtils.i(
                "深链状态：失败：" + deepLinkResult.error, "FlyerTracker"
            )
        }
    }
}
