/*
 * Fills a supplied Intent with a UserInfoState for the logged-in uid and an AccountBoundState of
 * type 2. Apart from that type value, it writes the same two keys the same way as the other
 * account-state Intent objects.
 */
package com.calnonia.main.utils

import android.content.Intent
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.mine.fragment.AccountBoundStateFragment
import com.calnonia.mine.state.UserInfoState

internal object FacebookAccountStateIntent : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
        // Only the logged-in uid is passed; userInfo is left null.
        p1.putExtra(
            "user_info_state_key",
            UserInfoState(
                userId = LoginSessionStore.getLoginUid().toLong(),
                userInfo = null
            )
        )
        p1.putExtra(
            "AccountBoundState_key",
            AccountBoundStateFragment.AccountBoundState(
                type = 2
            )
        )
    }
}
