/*
 * Click handler that opens UserInfoActivity for the logged-in user. It passes a UserInfoState
 * built from LoginSessionStore's uid and does nothing when the view has no context.
 */
package com.calnonia.rank.charm.view.self

import android.content.Intent
import android.view.View
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState

internal val OpenUserInfoClick: (View) -> Unit = { v ->
    val context = v.context
    val uid = LoginSessionStore.getLoginUid()

    if (context != null) {
        val intent = Intent(context, UserInfoActivity::class.java)
        val userInfoState = UserInfoState(
            uid.toLong(),
            null
        )
        intent.putExtra(
            "user_info_state_key",
            userInfoState
        )
        context.startActivity(intent)
    }
}
