/*
 * On tap, posts an event that opens this room's gift panel with the card's user as the only
 * recipient, then closes the dialog; before the detail loads, taps do nothing.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.chr.event.OnOpenChatroomGiftPanelEvent

class GiftClickListener(private val owner: ChatroomUserView) : (View) -> Unit {
    override fun invoke(it: View) {
        val detail = owner.repo.detail.value ?: return
        LiveEventBus.get(OnOpenChatroomGiftPanelEvent::class.java)
            .post(OnOpenChatroomGiftPanelEvent(owner.roomId, listOf(detail.asUser())))
        owner.dialog.dismiss()
    }
}
