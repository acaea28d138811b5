/*
 * Approves a broadcast when page 3 is listed, HomeAty is in front and its view pager shows index
 * 0; in every other case it returns null and leaves the decision to later checkers.
 */
package com.calnonia.biz.obs

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.home.ui.HomeAty
import com.calnonia.home.ui.TabLayoutInitializer
import com.vallelia.common.app.AppContext

class HomeModuleChecker : ObsFilter {
    override fun accept(data: ChainCheckData): Boolean? {
        val pageList = data.showPageList ?: return null
        if (pageList.contains(3)) {
            val activity = AppContext.currentActivity()
            if (activity is HomeAty) {
                // The cast throws if homeView holds another type, and the error reaches onResult's
                // catch.
                val initializer: TabLayoutInitializer = activity.homeView.value as TabLayoutInitializer
                if (initializer.viewBinding.viewPager.currentItem == 0) {
                    LogUtils.w("BroadcastConnObserverChain", "命中首页模块")
                    return true
                }
            }
        }
        return null
    }
}
