package com.calnonia.chatroom.ui.room.stream.view.seat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomManager
import com.tans.tuiutils.dialog.c_2
import app.binding.ChatroomInviteUserJoinMicDialogBinding

/**
 * State starts as an empty list until the online-user request succeeds.
 */
class ChatroomInviteUserJoinMicDialog : c_2(emptyList()) {

    override fun H(contentView: View): Dialog {
        return com.tans.tuiutils.dialog.f_2.a(requireActivity(), contentView, com.vallelia.common.R.style.tUiDefaultBottomDialogAnima)
    }

    override fun G(context: FragmentActivity, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.chatroom_invite_user_join_mic_dialog, parent, false)
    }

    override fun bindContentView(view: View) {
        val b = ChatroomInviteUserJoinMicDialogBinding.bind(view)
        // A single adapter holds two sections, the user rows and the empty-state row, each with
        // its own layout.
        b.onlineUserRecyclerView.adapter = com.tans.tuiutils.adapter.impl.builders.b_2(
            com.bumptech.glide.d_2.N(
                com.tans.tuiutils.adapter.impl.builders.c_2(
                    androidx.compose.animation.core.h1_2(R.layout.chatroom_invite_user_join_mic_item),
                    com.tans.tuiutils.adapter.impl.datasources.b_2(d.a_2),
                    lf.a { _, _, _ -> }
                ),
                com.tans.tuiutils.adapter.impl.builders.c_2(
                    androidx.compose.animation.core.h1_2(R.layout.chatroom_invite_user_join_mic_empty),
                    // A single Unit item while the user list is empty
                    com.tans.tuiutils.adapter.impl.datasources.b_2(MappedFlow(d.a_2, 0)),
                    lf.a { _, _, _ -> }
                )
            )
        )
    }

    /**
     * Requests online users once. SeatDataCallback with kind 0 filters them and writes them into
     * the state.
     */
    override fun firstLaunchInitData() {
        ChatroomManager.getAllRoomOnlineUsers2(SeatDataCallback(this, 0))
    }
}
