package com.calnonia.dec

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.app.AppContext

// ActivityStack's launchers that the web screen and its JS actions call.

/** Shows the loading popup over [activity] until its caller dismisses it. */
fun ActivityStack.Companion.createLoadingPopup(activity: Activity): LoadingPopup =
    BundleUtils.createLoadingPopup(activity, null, 0)

/** Shows the loading popup, with [text] in place of the default text when given. */
fun ActivityStack.Companion.showLoading(context: Context, text: String?): LoadingPopup =
    BundleUtils.createLoadingPopup(context, text, 0)

/** Opens an app link ("lularty://app?pname=…") in the app's own screen for it, RouterActivity. */
fun ActivityStack.Companion.navigate(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** Opens an app link from where no screen is at hand (a deep link): from the application. */
fun ActivityStack.Companion.navigate(url: String) = navigate(AppContext.context!!, url)
