/*
 * Opens UserEditActivity with a UserInfoState made from userId widened to Long and the UserDetail,
 * which may be null.
 */
package com.calnonia.main.utils

import android.content.Context
import android.content.Intent
import com.calnonia.mine.UserEditActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDetail

internal class UserEditStarter(
    private val context: Context?,
    private val userId: Int,
    private val user: UserDetail?,
) : () -> Unit {
    override fun invoke() {
        // A null context means no launch and no error.
        if (context == null) return
        val intent = Intent(context, UserEditActivity::class.java)
        intent.putExtra(
            "user_info_state_key", UserInfoState(
                userId = userId.toLong(),
                userInfo = user
            )
        )
        context.startActivity(intent)
    }
}
