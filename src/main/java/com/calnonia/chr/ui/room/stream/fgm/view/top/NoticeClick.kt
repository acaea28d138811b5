/*
 * Opens a scrolling text popup that shows the room notice, with the chatroom_create_title_desc
 * string as its title. The notice comes from chatroomDetail, so a click before the room detail
 * loads, or on a room without a notice, does nothing.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import android.view.View
import com.calnonia.chr.ui.room.stream.popup.text.ChatroomTextScrollPopup
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.showPopup

internal class NoticeClick(
    val layout: ChatroomTopLayout
) : (View) -> Unit {

    override fun invoke(v: View) {
        val notice = layout.chatroomDetail?.notice
        if (notice != null) {
            val context = layout.fgm.requireContext()
            val title = getStringRes(R.string.chatroom_create_title_desc)
            val popup = ChatroomTextScrollPopup(context)
            popup.text = notice
            popup.title = title
            popup.showPopup()
        }
    }

}
