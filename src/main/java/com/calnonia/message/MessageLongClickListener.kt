/*
 * On a long press, shows MessageDetailLongClickDialogFgm through the host's fragment manager,
 * passing the bound message as the parcelable "data" argument.
 */
package com.calnonia.message

import android.os.Bundle
import android.view.View
import com.calnonia.main.model.Message
import com.calnonia.message.dialog.MessageDetailLongClickDialogFgm
import com.calnonia.message.impl.LifecycleChatImpl
import core.ActivityHost

class MessageLongClickListener(
  @JvmField val host: MessageDataBinding,
  @JvmField var message: Message,
  ) : View.OnLongClickListener {

  override fun onLongClick(v: View?): Boolean {
    val hostLifecycleOwner = (host.chatInterface as LifecycleChatImpl).host.lifecycleOwner
    if (hostLifecycleOwner is ActivityHost) {
      val manager = hostLifecycleOwner.fragmentManager
      MessageDetailLongClickDialogFgm().apply {
        arguments = Bundle().apply {
          putParcelable("data", message)
        }
      }.show(manager, "MessageDetailLongClickDialogFgm")
    }
    // Returning true consumes the press even when the owner is not an ActivityHost and no dialog
    // was shown, so no click follows it.
    return true
  }

}
