/*
 * Approves a broadcast when page 2 is listed and the foreground activity is ChatroomStreamAty;
 * otherwise it returns null, so later checkers decide.
 */
package com.calnonia.biz.obs

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.vallelia.common.app.AppContext

class ChatroomModuleChecker : ObsFilter {
    override fun accept(data: ChainCheckData): Boolean? {
        val pageList = data.showPageList ?: return null
        if (pageList.contains(2)) {
            val activity = AppContext.currentActivity()
            if (activity is ChatroomStreamAty) {
                LogUtils.w("BroadcastConnObserverChain", "命中语聊房模块")
                return true
            }
        }
        // It never returns false, so it cannot veto a broadcast.
        return null
    }
}
