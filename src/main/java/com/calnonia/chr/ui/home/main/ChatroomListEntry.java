/*
 * Holds a chatroom list item and a list, either of which may be null.
 */
package com.calnonia.chr.ui.home.main;

import com.calnonia.chr.ui.home.bean.ChatroomListItem;

import java.util.List;

public final class ChatroomListEntry {
    public final ChatroomListItem item;
    public final List list;

    // bits of i mark arguments left at their default (null)
    public ChatroomListEntry(ChatroomListItem chatroomListItem, List list, int i) {
        // For example, a mask of 1 nulls the item, 2 nulls the list, 3 nulls both and 0 keeps both
        // arguments.
        ChatroomListItem item1 = (i & 1) != 0 ? null : chatroomListItem;
        List list1 = (i & 2) != 0 ? null : list;
        this.item = item1;
        this.list = list1;
    }
}
