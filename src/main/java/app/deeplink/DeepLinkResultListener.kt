package app.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.internal.play_billing.u_2

class DeepLinkResultListener : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                u_2.p("发现深链", "FlyerTracker")
                val deepLinkObj = deepLinkResult.deepLink
                // If building this string throws, the link is dropped and never routed.
                try {
                    u_2.p("当前深链数据： $deepLinkObj", "FlyerTracker")
                } catch (e: Exception) {
                    u_2.p("深链数据出错", "FlyerTracker")
                    return
                }

                // Comparing with == true treats a null isDeferred as a normal link.
                if (deepLinkObj.isDeferred == true) {
                    u_2.p("是延迟深链", "FlyerTracker")

                } else {
                    u_2.p("是普通深链", "FlyerTracker")

                }


                // Routing errors are caught here so they do not escape into the SDK callback.
                try {
                    DeepLinkRouter.handleDeepLink(deepLinkObj.deepLinkValue)
                } catch (e: Exception) {
                    u_2.p("跳转深链出错 $e", "FlyerTracker")
                }

            }

            DeepLinkResult.Status.NOT_FOUND -> u_2.p("没有发现有深链", "FlyerTracker")

            else -> u_2.p(
                "深链状态：失败：" + deepLinkResult.error, "FlyerTracker"
            )
        }
    }
}
