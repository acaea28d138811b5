/*
 * Opens the room's user list popup for the roomId taken from the list item the layout was built
 * with, so it works before the room detail loads.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import android.view.View
import com.calnonia.chr.ui.room.usrlist.ChatroomUsrListPopup
import com.vallelia.common.base.showPopup

internal class OpenUserListAction(
    val layout: ChatroomTopLayout
) : (View) -> Unit {

    override fun invoke(v: View) {
        val activity = layout.fgm.requireActivity()
        val roomId = layout.listItem.roomId
        val popup = ChatroomUsrListPopup(activity)
        popup.roomId = roomId
        popup.showPopup()
    }

}
