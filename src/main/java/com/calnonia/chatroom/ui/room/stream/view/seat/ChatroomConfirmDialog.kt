package com.calnonia.chatroom.ui.room.stream.view.seat

import android.view.View
import app.binding.ChatroomConfirmDialogLayoutBinding
import com.tans.tuiutils.dialog.a
import com.tans.tuiutils.view.a

class ChatroomConfirmDialog : a<Boolean>() {

    override fun bindContentView(view: View) {
        val binding = ChatroomConfirmDialogLayoutBinding.bind(view)
        // Both buttons pass a Boolean: true for ok, false for cancel.
        binding.okTv.a(this) {
            N(true)
        }
        binding.cancelTv.a(this) {
            N(false)
        }
    }

}
