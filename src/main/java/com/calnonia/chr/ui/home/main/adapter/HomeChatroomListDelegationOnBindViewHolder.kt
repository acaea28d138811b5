/*
 * Click callback that ignores the clicked view and passes the chatroom captured at construction to
 * the delegation's onItemClick.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.view.View
import com.calnonia.chr.ui.home.bean.ChatroomListItem

internal class HomeChatroomListDelegationOnBindViewHolder(
    private val delegation: HomeChatroomListDelegation,
    private val chatroom: ChatroomListItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        delegation.onItemClick(chatroom)
    }
}
