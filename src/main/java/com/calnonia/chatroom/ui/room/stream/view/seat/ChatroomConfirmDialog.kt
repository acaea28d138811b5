package com.calnonia.chatroom.ui.room.stream.view.seat

import android.view.View
import app.binding.ChatroomConfirmDialogLayoutBinding
import com.tans.tuiutils.dialog.BaseCoroutineStateCancelableResultDialogFragment
import com.tans.tuiutils.view.clicks

class ChatroomConfirmDialog : BaseCoroutineStateCancelableResultDialogFragment<Unit, Boolean>(Unit, null) {

    override fun bindContentView(view: View) {
        val binding = ChatroomConfirmDialogLayoutBinding.bind(view)
        // Both buttons pass a Boolean: true for ok, false for cancel.
        binding.okTv.clicks(this) {
            onResult(true)
        }
        binding.cancelTv.clicks(this) {
            onResult(false)
        }
    }

}
