/*
 * Shows the first-time home guide popup when a guide result exists. Null results and results whose
 * exist is false are ignored.
 */
package com.calnonia.chr.ui.home.main

import com.calnonia.chr.ui.home.bean.HomeGuideResult
import com.calnonia.chr.ui.home.popup.HomeChatroomFirstGuidePopup
import com.vallelia.common.base.showPopup
import com.vallelia.common.sp.DataStoreUtil

class HomeChatroomListViewInitObserver6(private val homeView: HomeChatroomListView) : (HomeGuideResult?) -> Unit {
    override fun invoke(guideResult: HomeGuideResult?) {
        if (guideResult == null) return
        if (guideResult.exist) {
            val context = homeView.fragment.requireContext()
            // The false flag is stored under "HOME_FIRST_GUIDE_ENABLE" before the popup is built,
            // so it stays written even if showing the popup fails.
            DataStoreUtil.saveValue(false, "HOME_FIRST_GUIDE_ENABLE")
            HomeChatroomFirstGuidePopup(context).apply {
                this.guideResult = guideResult
            }.showPopup()
        }
    }
}
