/*
 * Creates a new ChatroomListAdapter on every call and caches no instance.
 */
package com.calnonia.chr.ui.home.main

import com.calnonia.chr.ui.home.main.adapter.ChatroomListAdapter

object HomeChatroomListViewListAdapter2 : () -> ChatroomListAdapter {
    override fun invoke(): ChatroomListAdapter {
        return ChatroomListAdapter()
    }
}
