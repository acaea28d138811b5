package com.calnonia.dec

import android.content.Context
import com.calnonia.main.popup.loading.LoadingPopup
import com.lxj.xpopup.XPopup

/** Shows the loading popup, with text when given (else its own); the caller dismisses it. */
object LoadingHelper {

    /** The last argument is the default-arguments mask that the callers still pass. */
    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context, text: String?, defaultsMask: Int = 0): LoadingPopup {
        val popup = LoadingPopup(context)
        text?.let { popup.setText(it) }
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(popup).show()
        return popup
    }

    @JvmStatic
    @JvmOverloads
    fun showLoadingPopup(context: Context, text: String?, defaultsMask: Int = 0): LoadingPopup =
        showLoading(context, text, defaultsMask)
}
