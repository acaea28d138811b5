package com.calnonia.main.chatroom

import app.packagemanager.FlowBridge
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.Logout

/**
 * Observe login state and logout chatroom when user logs out.
 */
internal suspend fun observeLoginState() {
    FlowBridge.collect(FlowBridge.toFlow(LoginSessionStore.getLoginStateFlow())) { action ->
        if (action == Logout) {
            // Only the Logout action leaves the room; other login states are ignored.
            ChatroomManager.logoutRoom(null)
        }
    }
}
