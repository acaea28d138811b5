package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import com.calnonia.chr.ui.room.stream.choose
import com.calnonia.chr.ui.room.stream.startGiftDialog
import com.calnonia.chr.event.OnOpenChatroomGiftPanelEvent
import com.calnonia.gift.startGiftDialog

internal fun openGiftPanelFromEvent(owner: ChatroomBottomLayout, event: OnOpenChatroomGiftPanelEvent) {
    // Every user from the event is preselected in the gift panel
    val users = event.uidList
        .map {
            // This sets choose on the event's own objects; map returns those same instances, not
            // copies.
            it.choose = true
            it
        }
    startGiftDialog(owner.fgm.requireActivity(), users)
}
