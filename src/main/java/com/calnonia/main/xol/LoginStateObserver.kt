/*
 * Suspends while collecting the login state flow, handing each emitted state to a
 * LoginStateListener bound to this Application.
 */
package com.calnonia.main.xol

import android.app.Application
import com.calnonia.login.user.LoginSessionStore

// 监听登录态
internal suspend fun Application.observeLoginState() {
    LoginSessionStore.getLoginStateFlow().collect(LoginStateListener(this))
}
