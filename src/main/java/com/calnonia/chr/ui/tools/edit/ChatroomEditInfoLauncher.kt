package com.calnonia.chr.ui.tools.edit

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.vallelia.common.base.showPopup

object ChatroomEditInfoLauncher {
    fun show(context: Context, roomId: String) {
        val popup = ChatroomEditInfoPopup(context)
        popup.roomId = roomId
        // A saved edit refreshes the room's detail (its top bar), as the room's page holds it.
        popup.onRefresh = {
            (context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChatroomFgm>()
                .mapNotNull { it.streamHelper }.filter { it.args.roomId == roomId }.forEach { it.viewModel.queryDetail(roomId) }
        }
        popup.showPopup()
    }
}
