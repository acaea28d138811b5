/*
 * Opens the report screen for the room host, passing the list item's hostUid converted with
 * toLong.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.main.utils.NavigationUtil

internal class ReportAction(
    val layout: ChatroomTopLayout
) : () -> Unit {

    override fun invoke() {
        val time = layout.listItem.hostUid
        NavigationUtil.startReportActivity(layout.fgm.requireContext(), time.toLong())
    }

}
