/*
 * Shows a bottom dialog listing the room's online users who can be invited to a mic seat. Its
 * state starts as an empty list. On first launch it requests the online users with a kind-0
 * SeatDataCallback, and that callback's result replaces the state. The recycler view's combined
 * adapter reads this one stateFlow twice: once to build a row for each user, and once to drive the
 * empty-state layout. As a result, each state update refreshes both the user rows and the
 * placeholder.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomManager
import com.tans.tuiutils.dialog.BaseCoroutineStateDialogFragment
import com.tans.tuiutils.dialog.createDefaultDialog
import app.binding.ChatroomInviteUserJoinMicDialogBinding
import com.calnonia.chr.ui.room.stream.fgm.view.seat.BindContentViewItemAction
import com.calnonia.chr.ui.room.stream.fgm.view.seat.BindContentViewNoOpAction
import com.calnonia.main.chatroom.model.RoomOnlineUser

class ChatroomInviteUserJoinMicDialog : BaseCoroutineStateDialogFragment<List<RoomOnlineUser>>(emptyList()) {

    override fun createDialog(contentView: View): Dialog {
        return requireActivity().createDefaultDialog(contentView, com.vallelia.common.R.style.tUiDefaultBottomDialogAnima)
    }

    override fun createContentView(context: FragmentActivity, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.chatroom_invite_user_join_mic_dialog, parent, false)
    }

    override fun bindContentView(view: View) {
        val b = ChatroomInviteUserJoinMicDialogBinding.bind(view)
        b.onlineUserRecyclerView.adapter = com.tans.tuiutils.adapter.impl.builders.CombinedAdapterImpl(
            listOf(
                com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl(
                    com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl(R.layout.chatroom_invite_user_join_mic_item),
                    com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl(stateFlow),
                    binding2.PayloadBindingAdapter(BindContentViewItemAction(this))
                ),
                com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl(
                    com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl(R.layout.chatroom_invite_user_join_mic_empty),
                    // A single Unit item while the user list is empty
                    com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl(MappedFlow(stateFlow, 0)),
                    binding2.PayloadBindingAdapter(BindContentViewNoOpAction)
                )
            )
        )
    }

    override fun firstLaunchInitData() {
        // Kind 0 makes the callback read a RoomOnlineUsersResp and cast this dialog back to
        // ChatroomInviteUserJoinMicDialog. Because onError does nothing, a failed request leaves
        // the state as the initial empty list.
        ChatroomManager.getAllRoomOnlineUsers2(SeatDataCallback(this, 0))
    }
}
