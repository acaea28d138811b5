/*
 * Runs the hosting activity's back handling as the exit popup's back option.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

internal class BackAction(
    val layout: ChatroomTopLayout
) : () -> Unit {

    override fun invoke() {
        layout.fgm.requireActivity().onBackPressed()
    }

}
