/*
 * A centered confirmation popup built from data. Assign data before the popup is shown, because
 * onCreate reads it only once.
 */
package com.calnonia.main.popup.reconfirm

import android.content.Context
import app.binding.ReconfirmPopupBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.vallelia.common.util.UiUtils

class ReconfirmPopup(context: Context) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_reconfirm

    /**
     * The popup is 84% of the screen width; for example, 1080 px gives 907.
     */
    override fun getPopupWidth() = (UiUtils.screenWidth * 0.84).toInt()

    var data: ReconfirmPopupData? = null

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate() {
        val bind = ReconfirmPopupBinding.bind(popupImplView) ?: return
        // If data is null, nothing is bound and the buttons stay inert.
        ReconfirmView(this, bind, data ?: return)
    }
}
