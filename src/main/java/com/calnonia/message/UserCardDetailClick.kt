/*
 * Click handler that opens UserInfoActivity for the user in detail, passing a UserInfoState under
 * the "user_info_state_key" extra.
 */
package com.calnonia.message

import android.content.Intent
import android.view.View
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDetail

class UserCardDetailClick(
    private val detail: UserDetail
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.context?.let {
            view.context.startActivity(
                Intent(
                    view.context,
                    UserInfoActivity::class.java
                ).apply {
                    // A null uid becomes 0, so the screen still opens, with uid 0 in its state.
                    putExtra(
                        "user_info_state_key",
                        UserInfoState(
                            detail.uid?.toLong() ?: 0
                        )
                    )
                }
            )
        }
    }
}
