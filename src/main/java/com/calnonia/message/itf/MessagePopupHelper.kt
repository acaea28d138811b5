/*
 * Shows incoming messages in a popup tied to a page. One NewMessagePopupWindow is kept in the page
 * view model's localSavedHandler under a fixed key, so repeated calls reuse it. A new window gets
 * showMode 1 and a PopupDismissObserver on the host lifecycle. Each message becomes a MessageInfo
 * and is queued on the window against the anchor view once the host is resumed.
 */
package com.calnonia.message.itf

import android.app.Activity
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.Message
import com.calnonia.message.dialog.MessageInfo
import com.calnonia.message.dialog.NewMessagePopupWindow
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils

object MessagePopupHelper {
     fun showMessagePopupWindow(messageView: IShowTipMessageActivity, message: Message) {
        LogUtils.w("showMessagePopupWindow", "rece message = $message")

        val newMessagePopupWindow = (messageView.getPageViewModel() as NormalViewModel).let { vm->
            var newMessagePopupWindow = vm.localSavedHandler.get("MESSAGE_POPUP_WINDOW_KEY") as NewMessagePopupWindow?
            if (newMessagePopupWindow == null) {
                when(messageView.getHostContext()){
                    is Activity -> {

                    }
                    else -> {
                        AppContext.context!!
                    }
                }
                newMessagePopupWindow = NewMessagePopupWindow().apply {
                    (messageView.getPageViewModel() as NormalViewModel).localSavedHandler.put("MESSAGE_POPUP_WINDOW_KEY", this)
                    showMode = 1
                    // The observer is added only when the window is first created, and only if a
                    // lifecycle owner exists.
                    messageView.getHostLifecycleOwner()?.lifecycle?.addObserver(PopupDismissObserver(this))
                }
            }
            newMessagePopupWindow
        }

        // If the portrait, nick, display text or uid is null, checkNotNull throws, runCatching
        // yields null, and the function returns after the window is already stored.
        val info = kotlin.runCatching {

            MessageInfo(
                checkNotNull(message.sendUser?.portrait),
                checkNotNull(message.sendUser?.nick),
                checkNotNull(message.asShowMessage()),
                checkNotNull(message.sendUser?.uid)
            )

        }.getOrNull() ?: return

        val anchorView = messageView.getAnchorView() ?: return
        val life = messageView.getHostLifecycleOwner()
        // With no lifecycle owner the message is silently dropped.
        life?.let {
            UiUtils.runOnResume(it) { newMessagePopupWindow.enqueueMessage(anchorView, info) }
        }
    }

}
