/*
 * Shows a follow-up prompt for the host in the room layout when the logged-in user is not the host
 * and has not followed them.
 */
package com.calnonia.chr.ui.room.stream.chatroom

import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid

internal suspend fun checkFollowUpAnchor(
    detail: ChatroomDetail,
    view: ChatroomView,
) {
    val loginUid = LoginSessionStore.loginUid
    // The host never sees a prompt to follow themselves.
    if (loginUid == detail.hostUid) {
        return
    }
    val followed = view.viewModel.isFollowed(detail.hostUid)
    if (!followed) {
        // 主播未关注过
        view.layoutContainer.showFollowUpAnchor(
            ChatroomMessage().apply {
                tp = "follow_up_anchor"
                this@apply.portrait = detail.cover
            }
        )
    }
}
