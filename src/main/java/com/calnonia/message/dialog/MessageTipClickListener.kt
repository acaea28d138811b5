/*
 * Click handler for a new-message tip: it opens the chat using the sender's id, nick and cover
 * from messageInfo, then dismisses the popup window.
 */
package com.calnonia.message.dialog

import android.view.View
import com.calnonia.main.utils.NavigationUtil

class MessageTipClickListener (val messageInfo: MessageInfo,val window: NewMessagePopupWindow) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationUtil.startMessageActivity(
            view.context,
            messageInfo.userId,
            messageInfo.nick,
            messageInfo.cover
        )
        window.dismiss()
    }
}
