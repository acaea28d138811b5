/*
 * Handles the header's exit button by showing the top popup with report, back and logout actions.
 * Each action is built fresh around this layout on every click.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import android.view.View
import com.calnonia.chr.ui.room.stream.popup.exit.ChatroomTopPopupLauncher

internal class ChatroomExitClick(
    val layout: ChatroomTopLayout
) : (View) -> Unit {

    override fun invoke(v: View) {
        ChatroomTopPopupLauncher.showPopup(
            layout.fgm.requireContext(),
            ReportAction(layout),
            BackAction(layout),
            LogoutAction(layout)
        )
    }

}
