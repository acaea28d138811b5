package com.calnonia.dec

import android.content.Context
import com.calnonia.main.popup.loading.LoadingPopup
import com.lxj.xpopup.XPopup

/** Shows the loading popup; the caller dismisses it. */
object LoadingHelper {

    /** The last argument is the default-arguments mask that the callers still pass. */
    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context, text: String?, defaultsMask: Int = 0): LoadingPopup =
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(LoadingPopup(context)).show() as LoadingPopup
}
