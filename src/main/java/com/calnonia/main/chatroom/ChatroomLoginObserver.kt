package com.calnonia.main.chatroom

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.Logout

/**
 * Observe login state and logout chatroom when user logs out.
 */
internal suspend fun observeLoginState() {
    LoginSessionStore.getLoginStateFlow().collect { action ->
        if (action == Logout.INSTANCE) {
            // Only the Logout action leaves the room; other login states are ignored.
            ChatroomManager.logoutRoom(null)
        }
    }
}
