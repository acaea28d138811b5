/*
 * Handles taps on a user row's follow button, toggling between the follow and unfollow callbacks.
 */
package com.calnonia.chr.ui.search.adapter

import android.view.View
import com.calnonia.chr.ui.search.bean.ChatroomSearchUserResult
import app.binding.ChatroomSearchUserBinding

internal class ChatroomSearchUserFollowClick(

    private val viewBinding: ChatroomSearchUserBinding,

    private val delegate: ChatroomSearchUserDelegation,

    private val userInfo: ChatroomSearchUserResult,
) : (View) -> Unit {


    override fun invoke(link: View) {
        // The current state is kept in followView's tag. If no Boolean is there, the tap does
        // nothing. When the tag is true, the unfollow callback runs and the state then flips to
        // false.
        val follow = viewBinding.followView.tag as? Boolean
        if (follow == null) {
            return
        }

        if (follow) {
            delegate.onClickUnFollow(userInfo)
        } else {
            delegate.onClickFollow(userInfo)
        }
        delegate.setFollowState(viewBinding, !follow)
    }
}
