package com.calnonia.main.base.applife.base

import app.packagemanager.FlowBridge
import com.calnonia.login.user.Login
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.Logout

/**
 * 监听App登录状态
 */
internal suspend fun observeLoginState() {
    // Each Login emission calls onAppBackground and each Logout calls onMainDestroy; any other
    // action type is ignored.
    FlowBridge.collect(FlowBridge.asFlow(LoginSessionStore.getLoginStateFlow())) { action ->
        when (action) {
            is Login -> {
                dispatcher.onAppBackground()
            }

            is Logout -> {
                dispatcher.onMainDestroy()
            }
        }
    }

}
