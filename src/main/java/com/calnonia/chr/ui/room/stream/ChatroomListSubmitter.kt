/*
 * Passes a room list to the adapter after copying the page's auto-on-mic flag onto the current
 * room's item.
 */
package com.calnonia.chr.ui.room.stream

import com.calnonia.chr.ui.home.bean.ChatroomListItem

internal class ChatroomListSubmitter(
    private val setup: ChatroomStreamSetup
) : (List<ChatroomListItem>) -> Unit {
    override fun invoke(list: List<ChatroomListItem>) {
        setup.adapter?.submitList(
            buildList {
                list.forEach {
                    // This sets the flag on the incoming item itself, so the caller's object
                    // changes too.
                    if (it.roomId == setup.pageArgs.currentRoomId) it.autoOnMic = setup.pageArgs.autoOnMic
                    add(it)
                }
            }
        )
    }
}
