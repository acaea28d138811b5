package com.calnonia.chr.ui.tools.block

import androidx.appcompat.app.AppCompatActivity
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import com.vallelia.common.util.ToastUtils2

internal class ChatroomBlockListViewUnblock1(val binder: ChatroomBlockBinder, val user: ChatroomBlockUser) : Function1<kotlin.Pair<kotlin.Boolean, kotlin.String>, kotlin.Unit> {
    override operator fun invoke(it: kotlin.Pair<kotlin.Boolean, kotlin.String>): kotlin.Unit {
      // The pair's first value flags success; on failure, its second value is shown as the toast
      // message.
      if (it.first) {
        this.binder.listAdapter.users = this.binder.listAdapter.users.toMutableList().run {
          // Only the first matching entry is removed; nothing changes if the user is absent.
          remove(user)
          this
        }
        // Push the shortened list to the adapter's differ so the removed row disappears
        this.binder.listAdapter.listDiffer.submitList(this.binder.listAdapter.users.map { entry -> entry as ChatroomBlockUser }.toList(), null)
      } else {
        // The binder's activity is a Lazy; the toast shows in the activity it holds.
        ToastUtils2.show(message = it.second, activity = this.binder.activity.value)
      }
    }
}
