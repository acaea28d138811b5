/*
 * On a view click, builds a ChatroomToolboxPopup for the owner fragment's context, gives it the
 * room id from the owner's arguments, and shows it.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import com.calnonia.chr.ui.tools.box.ChatroomToolboxPopup
import com.vallelia.common.base.showPopup

class ChatroomBottomLayoutInitListener3(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = owner.fgm.requireContext()
        val currentRoomId: String = owner.args.roomId
        // The room id is set inside apply, so the popup already holds it when showPopup runs.
        val popup = ChatroomToolboxPopup(context).apply {
            roomId = currentRoomId
        }
        showPopup(popup)
    }
}
