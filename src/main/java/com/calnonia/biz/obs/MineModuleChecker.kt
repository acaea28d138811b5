/*
 * Follows the same steps as the home check, but for page 4 and view pager index 2 of HomeAty; it
 * only approves or abstains.
 */
package com.calnonia.biz.obs

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.home.ui.HomeAty
import com.calnonia.home.ui.TabLayoutInitializer
import com.vallelia.common.app.AppContext

class MineModuleChecker : ObsFilter {
    override fun accept(data: ChainCheckData): Boolean? {
        val pageList = data.showPageList ?: return null
        if (pageList.contains(4)) {
            val activity = AppContext.currentActivity()
            if (activity is HomeAty) {
                val initializer: TabLayoutInitializer = activity.homeView.value as TabLayoutInitializer
                // Index 2 here and index 0 in HomeModuleChecker are positions in the same pager,
                // so at most one of the two checks can match at a time.
                if (initializer.viewBinding.viewPager.currentItem == 2) {
                    LogUtils.w("BroadcastConnObserverChain", "命中我的模块")
                    return true
                }
            }
        }
        return null
    }
}
