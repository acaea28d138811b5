package com.calnonia.main.xol

import android.app.Application
import com.calnonia.login.user.LoginSessionStore
import app.packagemanager.FlowBridge

// 监听登录态
internal suspend fun Application.observeLoginState() {
    // Suspends while collecting; each emitted login state goes to a listener bound to this
    // Application.
    FlowBridge.wrap(LoginSessionStore.getLoginStateFlow()).collect(LoginStateListener(this))
}
