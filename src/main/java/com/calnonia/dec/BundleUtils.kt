package com.calnonia.dec

import android.content.Context
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.base.showPopup

/** The app's popup helpers that the login options page calls under this name. */
object BundleUtils {

    /**
     * Shows a loading popup that neither a tap outside nor back closes, with text in place of the
     * default loading text when text is given. defaults is the shrunk call's default-argument mask.
     */
    @JvmStatic
    fun createLoadingPopup(context: Context, text: String?, defaults: Int): LoadingPopup {
        val popup = LoadingPopup(context)
        if (text != null) {
            popup.setText(text)
        }
        popup.showPopup(isEnableDrag = false, isDismissOnTouchOutside = false)
        return popup
    }
}
