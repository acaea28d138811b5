/*
 * Compares list items for a RecyclerView diff, and diffType picks the class both arguments are
 * cast to: 0 for ChatroomListEntry, 1 for ChatroomListItem, 2 for admin users, 3 for block users,
 * and any other value for DecorationUserResource. Both methods cast both items, so a list that
 * holds another class for the chosen type throws ClassCastException.
 */
package com.calnonia.chr.ui.home.main.adapter

import androidx.recyclerview.widget.v_2
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.main.ChatroomListEntry
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminUser
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import com.calnonia.dec.bean.DecorationUserResource

class HomeItemDiffCallback(
    private val diffType: Int
) : v_2<Any>() {

    /**
     * For type 0, two entries match when both carry an item or both carry a list; types 2, 3 and
     * all others always return true, so only b tells those items apart.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return if (diffType == 0) {
            oldItem as ChatroomListEntry
            newItem as ChatroomListEntry
            (oldItem.item != null && newItem.item != null) || (oldItem.list != null && newItem.list != null)
        } else if (diffType == 1) {
            oldItem as ChatroomListItem
            newItem as ChatroomListItem
            // Type 1 needs both the host uid and the room id to agree.
            oldItem.hostUid == newItem.hostUid && oldItem.roomId == newItem.roomId
        } else if (diffType == 2) {
            oldItem as ChatroomAdminUser
            newItem as ChatroomAdminUser
            true
        } else if (diffType == 3) {
            oldItem as ChatroomBlockUser
            newItem as ChatroomBlockUser
            true
        } else {
            oldItem as DecorationUserResource
            newItem as DecorationUserResource
            true
        }
    }

    /**
     * Matches on id fields: room id for types 0 and 1, uid for admin and block users, and resId
     * together with inUse for decoration resources, so toggling inUse makes a resource unequal
     * here.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return if (diffType == 0) {
            oldItem as ChatroomListEntry
            newItem as ChatroomListEntry
            // Different fallbacks so that two entries without a room never match
            (oldItem.item?.roomId ?: -1) == (newItem.item?.roomId ?: -2)
        } else if (diffType == 1) {
            oldItem as ChatroomListItem
            newItem as ChatroomListItem
            oldItem.roomId == newItem.roomId
        } else if (diffType == 2) {
            oldItem as ChatroomAdminUser
            newItem as ChatroomAdminUser
            oldItem.uid == newItem.uid
        } else if (diffType == 3) {
            oldItem as ChatroomBlockUser
            newItem as ChatroomBlockUser
            oldItem.uid == newItem.uid
        } else {
            oldItem as DecorationUserResource
            newItem as DecorationUserResource
            oldItem.resId == newItem.resId && oldItem.inUse == newItem.inUse
        }
    }
}
