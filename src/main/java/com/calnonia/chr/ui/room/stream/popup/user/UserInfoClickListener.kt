/*
 * On tap, opens the user info screen for the card's uid, passing it in a UserInfoState under the
 * "user_info_state_key" extra, then dismisses the dialog.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.content.Intent
import android.view.View
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState

class UserInfoClickListener(private val owner: ChatroomUserView) : (View) -> Unit {
    override fun invoke(it: View) {
        val context = it.context
        val uid = owner.uid.toLong()
        // Without a context no screen opens, but the dialog is still dismissed.
        if (context != null) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("user_info_state_key", UserInfoState(uid, null))
            context.startActivity(intent)
        }
        owner.dialog.dismiss()
    }
}
