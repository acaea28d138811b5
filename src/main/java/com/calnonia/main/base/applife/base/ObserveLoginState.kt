/*
 * Collects login state changes, dispatching each Login as an app-background event and each Logout
 * as a main-destroy event.
 */
package com.calnonia.main.base.applife.base

import com.calnonia.login.user.Login
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.Logout

/**
 * 监听App登录状态
 */
internal suspend fun observeLoginState() {
    // Suspends the calling coroutine until this flow completes; actions that are neither Login nor
    // Logout are ignored.
    LoginSessionStore.getLoginStateFlow().collect { action ->
        when (action) {
            is Login -> {
                AppLifecycleDispatcher.instance.onAppBackground()
            }

            is Logout -> {
                AppLifecycleDispatcher.instance.onMainDestroy()
            }
        }
    }

}
