/*
 * Writes tab, the choose-mode flag, the result tag and a UserInfoState for the logged-in uid into
 * an Intent. It then passes that Intent to the optional call, which runs last and so can overwrite
 * any of these keys.
 */
package com.calnonia.main.utils

import android.content.Intent
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.mine.state.UserInfoState

internal class UserRelationAllIntent(
    private val tab: Int,
    private val isChooseMode: Boolean,
    private val chooseModeResultTag: String,
    private val call: ((Intent) -> Unit)?,
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        p1.putExtra("tab", tab)
        p1.putExtra("user_info_state_key", UserInfoState(LoginSessionStore.getLoginUid().toLong()))
        p1.putExtra("IS_CHOOSE_MODE", isChooseMode)
        p1.putExtra("CHOOSE_MODE_RESULT_TAG", chooseModeResultTag)
        call?.invoke(p1)
    }
}
