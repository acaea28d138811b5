/*
 * Opens UserInfoActivity for the tapped search user, passing a UserInfoState built from that
 * user's uid.
 */
package com.calnonia.chr.ui.search.adapter

import android.content.Intent
import android.view.View
import com.calnonia.chr.ui.search.bean.ChatroomSearchUserResult
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState

internal class ChatroomSearchUserProfileClick(

    private val userInfo: ChatroomSearchUserResult,
) : (View) -> Unit {


    override fun invoke(link: View) {
        val uid = userInfo.uid
        // Without a context nothing opens. The uid is widened to Long and stored under
        // "user_info_state_key", so the extra is found only if the receiving screen reads that
        // same key.
        link.context?.also {
            val intent = Intent(it, UserInfoActivity::class.java)
            intent.putExtra("user_info_state_key", UserInfoState(uid.toLong(), null))
            it.startActivity(intent)
        }
    }
}
