/*
 * Adds two extras to a supplied Intent: the logged-in uid wrapped in UserInfoState, and an
 * AccountBoundState whose type is 4. The keys match those used by the other account-state fillers.
 */
package com.calnonia.main.utils

import android.content.Intent
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.mine.fragment.AccountBoundStateFragment
import com.calnonia.mine.state.UserInfoState

internal object GoogleAccountStateIntent : (Intent) -> Unit {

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
                type = 4
            )
        )
    }
}
