/*
 * Decodes a deep link value from Base64 and navigates to the resulting string through
 * ActivityStack. Null or blank values are ignored.
 */
package app.deeplink

import android.util.Base64
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.navigate
import com.calnonia.main.router.RouterActivity

object DeepLinkRouter {

    val deepLinkListener = DeepLinkResultListener()

    fun handleDeepLink(url: String?) {
        try {
            LogUtils.i("深链原地址为 $url", "FlyerTracker")
            val base64 = url ?: return
            if (base64.isBlank()) return

            // the deep link value is a Base64-encoded target address
            val data = Base64.decode(base64, Base64.NO_WRAP)
            val decoded = String(data)
            LogUtils.i("深链解析后地址为 $decoded", "FlyerTracker")
            RouterActivity.routesInMain

            ActivityStack.navigate(decoded)
        } catch (error: Exception) {
            LogUtils.i("深链base64解析失败", "FlyerTracker")
        }
    }

}
