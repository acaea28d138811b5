/*
 * Replaces every adapter item on each list emission and then redraws the whole list.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import chatroom.ctb.ChatroomCtbDataWrapper

internal class ChatroomContributionListObserver(private val listView: ChatroomContributionListView) :
    (List<ChatroomCtbDataWrapper>?) -> Unit {

    override fun invoke(it: List<ChatroomCtbDataWrapper>?) {
        val adapter = listView.listAdapter
        // A null emission clears the list instead of keeping stale rows.
        if (it == null) {
            adapter.items = emptyList()
        } else {
            adapter.items = it
        }
        adapter.notifyDataSetChanged()
    }
}
